/*
 * Binds the activity_health_code_msg layout: sixteen views are found by id and kept in public
 * final fields, among them a button, three ForbidEmojiEditText inputs, three image views, eight
 * text views and one view of plain View type. inflate creates the tree and hands its root to bind.
 * bind checks each lookup for null in field order and either calls the private constructor or
 * throws, naming the first missing id. getRoot returns the LinearLayout root those searches ran
 * under.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.ForbidEmojiEditText;

public final class ActivityHealthCodeMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butSend;

  @NonNull
  public final ForbidEmojiEditText etAddress;

  @NonNull
  public final ForbidEmojiEditText etPhone;

  @NonNull
  public final ForbidEmojiEditText etWork;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAge0;

  @NonNull
  public final TextView tvIdCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName0;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSex0;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View v0;

  /**
   * Private and called only from bind, which has already rejected null for every one of the
   * sixteen views.
   */
  private ActivityHealthCodeMsgBinding(@NonNull LinearLayout rootView, @NonNull Button butSend,
      @NonNull ForbidEmojiEditText etAddress, @NonNull ForbidEmojiEditText etPhone,
      @NonNull ForbidEmojiEditText etWork, @NonNull ImageView ivAddress,
      @NonNull ImageView ivPhone, @NonNull ImageView ivWork, @NonNull TextView tvAge,
      @NonNull TextView tvAge0, @NonNull TextView tvIdCode, @NonNull TextView tvName,
      @NonNull TextView tvName0, @NonNull TextView tvSex, @NonNull TextView tvSex0,
      @NonNull TextView tvTime, @NonNull View v0) {
    this.rootView = rootView;
    this.butSend = butSend;
    this.etAddress = etAddress;
    this.etPhone = etPhone;
    this.etWork = etWork;
    this.ivAddress = ivAddress;
    this.ivPhone = ivPhone;
    this.ivWork = ivWork;
    this.tvAge = tvAge;
    this.tvAge0 = tvAge0;
    this.tvIdCode = tvIdCode;
    this.tvName = tvName;
    this.tvName0 = tvName0;
    this.tvSex = tvSex;
    this.tvSex0 = tvSex0;
    this.tvTime = tvTime;
    this.v0 = v0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthCodeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root receives no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthCodeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the result is the layout root that bind needs; attaching,
    // when asked, happens through addView.
    View root = inflater.inflate(R.layout.activity_health_code_msg, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthCodeMsgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.but_send;
      Button butSend = rootView.findViewById(id);
      if (butSend == null) {
        break missingId;
      }

      id = R.id.et_address;
      // The result is cast to ForbidEmojiEditText on assignment, so a plain EditText or other view
      // under this id throws ClassCastException instead of being reported missing.
      ForbidEmojiEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ForbidEmojiEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_work;
      ForbidEmojiEditText etWork = rootView.findViewById(id);
      if (etWork == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_work;
      ImageView ivWork = rootView.findViewById(id);
      if (ivWork == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age0;
      TextView tvAge0 = rootView.findViewById(id);
      if (tvAge0 == null) {
        break missingId;
      }

      id = R.id.tv_idCode;
      TextView tvIdCode = rootView.findViewById(id);
      if (tvIdCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name0;
      TextView tvName0 = rootView.findViewById(id);
      if (tvName0 == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sex0;
      TextView tvSex0 = rootView.findViewById(id);
      if (tvSex0 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_0;
      // Typed as plain View, so any view class with this id is accepted and only its absence can
      // fail.
      View v0 = rootView.findViewById(id);
      if (v0 == null) {
        break missingId;
      }

      // All sixteen lookups succeeded; the root cast still throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityHealthCodeMsgBinding((LinearLayout) rootView, butSend, etAddress, etPhone,
          etWork, ivAddress, ivPhone, ivWork, tvAge, tvAge0, tvIdCode, tvName, tvName0, tvSex,
          tvSex0, tvTime, v0);
    }
    // Lookups stop at the first null. With tv_name0 and tv_time both absent, the eleven views
    // before tv_name0 were found and only its name, ending in id/tv_name0, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
