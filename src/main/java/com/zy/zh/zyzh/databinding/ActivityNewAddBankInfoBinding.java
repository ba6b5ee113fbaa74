/*
 * Binds the activity_new_add_bank_info layout: a LinearLayout root with nine required children.
 * They are a CheckBox, a plain EditText, an EditTextWithDel, a nested LinearLayout and five
 * TextViews. inflate creates the views and always delegates to bind, and bind can also wrap a
 * hierarchy built elsewhere. Construction happens only after all nine lookups return non-null, and
 * since the fields are final the references never change afterwards.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivityNewAddBankInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * This is typed as a plain EditText, while etPhone uses EditTextWithDel. bind checks each view
   * against its own declared type.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditTextWithDel etPhone;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView withdrawalBtn;

  private ActivityNewAddBankInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull EditText etCode, @NonNull EditTextWithDel etPhone,
      @NonNull LinearLayout linear, @NonNull TextView tvBank, @NonNull TextView tvCheck,
      @NonNull TextView tvCode, @NonNull TextView tvTips, @NonNull TextView withdrawalBtn) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.linear = linear;
    this.tvBank = tvBank;
    this.tvCheck = tvCheck;
    this.tvCode = tvCode;
    this.tvTips = tvTips;
    this.withdrawalBtn = withdrawalBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAddBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached and the inflated root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose. With true, LayoutInflater would return the parent instead of the
    // inflated root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_new_add_bank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddBankInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed check breaks out naming the missing view.
    int id;
    // The order of these nine lookups decides which id is reported. With both et_code and tv_tips
    // absent, only et_code is named.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextWithDel etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.withdrawal_btn;
      TextView withdrawalBtn = rootView.findViewById(id);
      if (withdrawalBtn == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout. Any other class throws
      // ClassCastException here, after all children were found.
      return new ActivityNewAddBankInfoBinding((LinearLayout) rootView, checkbox, etCode, etPhone,
          linear, tvBank, tvCheck, tvCode, tvTips, withdrawalBtn);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // and that exception then replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
