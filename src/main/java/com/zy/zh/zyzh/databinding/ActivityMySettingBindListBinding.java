/*
 * Binds the activity_my_setting_bind_list layout, whose root is a RelativeLayout. It exposes a
 * RecyclerView, two LinearLayouts and an included action bar wrapped in its own
 * ActivityActionbarBinding. inflate feeds the new hierarchy to bind. bind resolves each id in
 * turn, builds the nested binding when it reaches the include, and constructs the object only when
 * nothing is missing.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityMySettingBindListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a view but a binding built from the view with id il_title, so the included
   * layout's children are reached through it.
   */
  @NonNull
  public final ActivityActionbarBinding ilTitle;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llShowNo;

  @NonNull
  public final RecyclerView rvBindList;

  private ActivityMySettingBindListBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityActionbarBinding ilTitle, @NonNull LinearLayout llShow,
      @NonNull LinearLayout llShowNo, @NonNull RecyclerView rvBindList) {
    this.rootView = rootView;
    this.ilTitle = ilTitle;
    this.llShow = llShow;
    this.llShowNo = llShowNo;
    this.rvBindList = rvBindList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySettingBindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySettingBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_setting_bind_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySettingBindListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed check breaks out naming the missing view.
    int id;
    missingId: {
      id = R.id.il_title;
      // The include is found as a plain View because it is handed whole to
      // ActivityActionbarBinding.bind and is not stored itself.
      View ilTitle = rootView.findViewById(id);
      if (ilTitle == null) {
        break missingId;
      }
      // The nested bind runs before ll_show is looked up. Any exception it throws leaves this
      // method before the remaining three ids are checked.
      ActivityActionbarBinding binding_ilTitle = ActivityActionbarBinding.bind(ilTitle);

      id = R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.ll_showNo;
      LinearLayout llShowNo = rootView.findViewById(id);
      if (llShowNo == null) {
        break missingId;
      }

      id = R.id.rv_bindList;
      RecyclerView rvBindList = rootView.findViewById(id);
      if (rvBindList == null) {
        break missingId;
      }

      // Here the root is cast to RelativeLayout. Binding a view of another class throws
      // ClassCastException even after all lookups succeed.
      return new ActivityMySettingBindListBinding((RelativeLayout) rootView, binding_ilTitle, llShow,
          llShowNo, rvBindList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
