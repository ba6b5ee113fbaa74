/*
 * Turns the activity_convenient_pay_info layout into a typed holder. bind finds an edit field, the
 * top bar, a scroll view, an included action bar and several text views by ID, and stores them in
 * final fields. The included action bar gets its own ActivityActionbarBinding, so its inner views
 * are reached through topTitle. Lookups run in a fixed order and stop at the first missing ID,
 * which is named in a NullPointerException. inflate only builds the view tree and hands it to
 * bind.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivityConvenientPayInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWithDel etPay;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Nested binding for the included action bar, built from the view found under top_title rather
   * than kept as a plain view.
   */
  @NonNull
  public final ActivityActionbarBinding topTitle;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRechargeCode;

  @NonNull
  public final TextView tvRechargeName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTips;

  private ActivityConvenientPayInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWithDel etPay, @NonNull RelativeLayout relativeTop,
      @NonNull ScrollView scrollView, @NonNull ActivityActionbarBinding topTitle,
      @NonNull TextView tv, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull TextView tvRechargeCode, @NonNull TextView tvRechargeName, @NonNull TextView tvSend,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etPay = etPay;
    this.relativeTop = relativeTop;
    this.scrollView = scrollView;
    this.topTitle = topTitle;
    this.tv = tv;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvRechargeCode = tvRechargeCode;
    this.tvRechargeName = tvRechargeName;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvenientPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root carries no layout params from any
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvenientPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_convenient_pay_info, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvenientPayInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out past the return, to the code that turns the last
    // assigned ID into a readable resource name.
    missingId: {
      id = R.id.et_pay;
      EditTextWithDel etPay = rootView.findViewById(id);
      if (etPay == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = rootView.findViewById(id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // The included view is bound through ActivityActionbarBinding.bind before the remaining
      // lookups, so any exception from that call surfaces before the text views are checked.
      ActivityActionbarBinding binding_topTitle = ActivityActionbarBinding.bind(topTitle);

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_code;
      TextView tvRechargeCode = rootView.findViewById(id);
      if (tvRechargeCode == null) {
        break missingId;
      }

      id = R.id.tv_recharge_name;
      TextView tvRechargeName = rootView.findViewById(id);
      if (tvRechargeName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityConvenientPayInfoBinding((RelativeLayout) rootView, etPay, relativeTop,
          scrollView, binding_topTitle, tv, tvCode, tvName, tvRechargeCode, tvRechargeName, tvSend,
          tvTips);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_tips gives a
    // message ending in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
