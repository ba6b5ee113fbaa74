/*
 * Binds the activity_my_family_cy_list layout. inflate builds the tree and passes it to bind,
 * which finds the ExpandableListView and the title TextView by id and keeps them in final fields
 * beside the root. If either view is absent, bind throws instead of returning a partly filled
 * binding.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityMyFamilyCyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandable;

  @NonNull
  public final TextView tvTitle;

  private ActivityMyFamilyCyListBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandable, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.expandable = expandable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFamilyCyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFamilyCyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_family_cy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFamilyCyListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run expandable first, then tv_title. id keeps the last id tried, so when both views
    // are missing the message names expandable.
    missingId: {
      id = R.id.expandable;
      ExpandableListView expandable = rootView.findViewById(id);
      if (expandable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // is thrown here, after both lookups have succeeded.
      return new ActivityMyFamilyCyListBinding((LinearLayout) rootView, expandable, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
