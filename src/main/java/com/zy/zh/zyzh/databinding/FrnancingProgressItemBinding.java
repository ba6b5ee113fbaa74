/*
 * Wraps R.layout.frnancing_progress_item, a RelativeLayout row with seven TextViews, so code
 * filling the row reaches each text field directly. Both inflate overloads feed into bind, which
 * makes seven findViewById calls in a fixed order and only then calls the private constructor.
 * Every field is final, so one instance stays tied to one inflated tree.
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

public final class FrnancingProgressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBankApplyNum;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private FrnancingProgressItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvBankApplyNum, @NonNull TextView tvCode, @NonNull TextView tvInterest,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvBankApplyNum = tvBankApplyNum;
    this.tvCode = tvCode;
    this.tvInterest = tvInterest;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrnancingProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrnancingProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frnancing_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrnancingProgressItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's parameter order, and id is overwritten before each one.
    // When a view is missing, the break leaves id naming that view. For example, a layout lacking
    // tv_code stops after tv and tv_bankApplyNum and reports tv_code.
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_bankApplyNum;
      TextView tvBankApplyNum = rootView.findViewById(id);
      if (tvBankApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = rootView.findViewById(id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type fails here with a
      // ClassCastException rather than the missing-ID error.
      return new FrnancingProgressItemBinding((RelativeLayout) rootView, tv, tvBankApplyNum,
          tvCode, tvInterest, tvName, tvNum, tvTime);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
