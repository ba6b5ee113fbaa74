/*
 * Exposes the views of the activity_project_list layout as final fields of one object: an
 * empty-state text and its container, three menu text views, a recycler view and a
 * SmartRefreshLayout. inflate creates the view tree and passes its root to bind; bind can also be
 * called on a root inflated elsewhere. bind resolves the seven IDs in a fixed order. It returns a
 * binding only when every one is present, and otherwise throws a NullPointerException naming the
 * missing ID.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.zh.zyzh.R;

public final class ActivityProjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseListEmpty;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TextView menuTv1;

  @NonNull
  public final TextView menuTv2;

  @NonNull
  public final TextView menuTv3;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * findViewById's generic result is cast at the assignment in bind, so the view with ID
   * refreshLayout must be a SmartRefreshLayout or a subclass. A view of another type there throws
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityProjectListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseListEmpty, @NonNull LinearLayout emptyLl, @NonNull TextView menuTv1,
      @NonNull TextView menuTv2, @NonNull TextView menuTv3, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.baseListEmpty = baseListEmpty;
    this.emptyLl = emptyLl;
    this.menuTv1 = menuTv1;
    this.menuTv2 = menuTv2;
    this.menuTv3 = menuTv3;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, as it is for the one-argument overload; the inflated root then has
    // no layout parameters from a parent.
    View root = inflater.inflate(R.layout.activity_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // base_list_empty is checked before empty_ll, so when both are absent the exception names
      // base_list_empty only.
      id = R.id.base_list_empty;
      TextView baseListEmpty = rootView.findViewById(id);
      if (baseListEmpty == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = rootView.findViewById(id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.menu_tv1;
      TextView menuTv1 = rootView.findViewById(id);
      if (menuTv1 == null) {
        break missingId;
      }

      id = R.id.menu_tv2;
      TextView menuTv2 = rootView.findViewById(id);
      if (menuTv2 == null) {
        break missingId;
      }

      id = R.id.menu_tv3;
      TextView menuTv3 = rootView.findViewById(id);
      if (menuTv3 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what makes the NonNull
      // annotations on the fields hold.
      return new ActivityProjectListBinding((LinearLayout) rootView, baseListEmpty, emptyLl,
          menuTv1, menuTv2, menuTv3, recyclerview, refreshLayout);
    }
    // id still holds the ID whose lookup broke out of the block, so this names the view that
    // failed rather than the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
