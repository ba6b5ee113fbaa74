/*
 * Holds the views of the activity_my_setting_act layout: a root LinearLayout, a TextView, and the
 * app's LinkageGroup and Lock9View views. inflate builds the hierarchy and hands it to bind. bind
 * resolves the three children in field order and calls the private constructor only if all are
 * found.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.act.LinkageGroup;
import com.zy.zh.zyzh.view.act.Lock9View;

public final class ActivityMySettingActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hintDescTv;

  @NonNull
  public final LinkageGroup linkageParentView;

  @NonNull
  public final Lock9View lock9View;

  private ActivityMySettingActBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hintDescTv, @NonNull LinkageGroup linkageParentView,
      @NonNull Lock9View lock9View) {
    this.rootView = rootView;
    this.hintDescTv = hintDescTv;
    this.linkageParentView = linkageParentView;
    this.lock9View = lock9View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySettingActBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the result is never attached, and its root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySettingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_setting_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySettingActBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed check breaks out naming the missing view.
    int id;
    missingId: {
      id = R.id.hint_desc_tv;
      TextView hintDescTv = rootView.findViewById(id);
      if (hintDescTv == null) {
        break missingId;
      }

      id = R.id.linkage_parent_view;
      // findViewById is generic, so the lookup takes its type from the local variable. A view with
      // this id that is not a LinkageGroup fails here with ClassCastException, not with the
      // missing-view exception.
      LinkageGroup linkageParentView = rootView.findViewById(id);
      if (linkageParentView == null) {
        break missingId;
      }

      id = R.id.lock_9_view;
      Lock9View lock9View = rootView.findViewById(id);
      if (lock9View == null) {
        break missingId;
      }

      return new ActivityMySettingActBinding((LinearLayout) rootView, hintDescTv,
          linkageParentView, lock9View);
    }
    // This runs only after a break, with id naming the first absent view in lookup order. If both
    // hint_desc_tv and lock_9_view were missing, the message names hint_desc_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
