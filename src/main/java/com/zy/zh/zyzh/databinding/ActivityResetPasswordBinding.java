/*
 * Gives typed access to the activity_reset_password layout: two text inputs, four image views and
 * one text label. Either inflate overload builds the view tree and hands the root to bind, which
 * checks the seven ids in a fixed order and builds the binding only if all are found. The first
 * missing id is named in a NullPointerException. A root that is not a LinearLayout fails the cast
 * in bind instead.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdOk;

  @NonNull
  public final ImageView imageHi;

  @NonNull
  public final ImageView imageHiOk;

  /**
   * tvPwd and tvPwdOk are ImageView despite their prefix, so the views with those ids must be
   * ImageView instances or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvPwd;

  @NonNull
  public final ImageView tvPwdOk;

  @NonNull
  public final TextView tvSend;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwd,
      @NonNull EditText etPwdOk, @NonNull ImageView imageHi, @NonNull ImageView imageHiOk,
      @NonNull ImageView tvPwd, @NonNull ImageView tvPwdOk, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.etPwdOk = etPwdOk;
    this.imageHi = imageHi;
    this.imageHiOk = imageHiOk;
    this.tvPwd = tvPwd;
    this.tvPwdOk = tvPwdOk;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always gets the layout root; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the view that was not found.
      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_ok;
      EditText etPwdOk = rootView.findViewById(id);
      if (etPwdOk == null) {
        break missingId;
      }

      id = R.id.image_hi;
      ImageView imageHi = rootView.findViewById(id);
      if (imageHi == null) {
        break missingId;
      }

      id = R.id.image_hi_ok;
      ImageView imageHiOk = rootView.findViewById(id);
      if (imageHiOk == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      ImageView tvPwd = rootView.findViewById(id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_pwd_ok;
      ImageView tvPwdOk = rootView.findViewById(id);
      if (tvPwdOk == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // All seven locals are non-null at this point, matching the @NonNull fields.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, etPwd, etPwdOk, imageHi,
          imageHiOk, tvPwd, tvPwdOk, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
