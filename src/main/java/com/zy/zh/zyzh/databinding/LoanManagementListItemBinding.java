/*
 * Binds the loan_management_list_item layout, a RelativeLayout root with six TextViews:
 * tvAfterChangf, tvBeforeChange, tvName, tvNr, tvTime and tvZb. inflate builds the tree and calls
 * bind, which resolves the six ids one by one. The binding is constructed only if all six exist,
 * so a caller never receives a partial binding. The fields are final and public, giving direct
 * access to each TextView.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class LoanManagementListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAfterChangf;

  @NonNull
  public final TextView tvBeforeChange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNr;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZb;

  private LoanManagementListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAfterChangf, @NonNull TextView tvBeforeChange, @NonNull TextView tvName,
      @NonNull TextView tvNr, @NonNull TextView tvTime, @NonNull TextView tvZb) {
    this.rootView = rootView;
    this.tvAfterChangf = tvAfterChangf;
    this.tvBeforeChange = tvBeforeChange;
    this.tvName = tvName;
    this.tvNr = tvNr;
    this.tvTime = tvTime;
    this.tvZb = tvZb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanManagementListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanManagementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loan_management_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanManagementListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Order matters only for reporting: if both tv_afterChangf and tv_time are absent, id holds
      // R.id.tv_afterChangf at the break, so only that one is named.
      id = R.id.tv_afterChangf;
      TextView tvAfterChangf = (TextView) rootView.findViewById(id);
      if (tvAfterChangf == null) {
        break missingId;
      }

      id = R.id.tv_beforeChange;
      TextView tvBeforeChange = (TextView) rootView.findViewById(id);
      if (tvBeforeChange == null) {
        break missingId;
      }

      // R.id.tv_name is also looked up by the loan_manage_ment_list_top binding. findViewById
      // searches only this root's subtree, so the two lookups do not collide.
      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nr;
      TextView tvNr = (TextView) rootView.findViewById(id);
      if (tvNr == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zb;
      TextView tvZb = (TextView) rootView.findViewById(id);
      if (tvZb == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; if the layout's top view has another type,
      // ClassCastException is thrown here instead of the missing-view exception.
      return new LoanManagementListItemBinding((RelativeLayout) rootView, tvAfterChangf,
          tvBeforeChange, tvName, tvNr, tvTime, tvZb);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
