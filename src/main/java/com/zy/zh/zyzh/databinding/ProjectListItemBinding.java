/*
 * Binds the project_list_item layout, a LinearLayout root with five TextViews found by company_tv,
 * limit_tv, money_tv, rate_tv and title_tv. Whether the view comes from inflate or from an
 * existing tree, bind resolves every id in that order. It returns an instance only when all five
 * exist, so each public field is non-null.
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

public final class ProjectListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final TextView titleTv;

  private ProjectListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView companyTv,
      @NonNull TextView limitTv, @NonNull TextView moneyTv, @NonNull TextView rateTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.companyTv = companyTv;
    this.limitTv = limitTv;
    this.moneyTv = moneyTv;
    this.rateTv = rateTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflated root gets matching LayoutParams, while attaching is
    // left to addView. That call needs a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.project_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectListItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    // A missing view stops the walk with id still set to it. For example, a tree lacking limit_tv
    // fails on the second lookup, and the message names limit_tv even if later ids are also
    // missing.
    missingId: {
      id = R.id.company_tv;
      TextView companyTv = rootView.findViewById(id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.limit_tv;
      TextView limitTv = rootView.findViewById(id);
      if (limitTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      TextView rateTv = rootView.findViewById(id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout.
      return new ProjectListItemBinding((LinearLayout) rootView, companyTv, limitTv, moneyTv,
          rateTv, titleTv);
    }
    // The message reports the resource name of the first id, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
