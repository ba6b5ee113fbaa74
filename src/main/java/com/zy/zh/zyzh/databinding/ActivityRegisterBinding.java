/*
 * Gives typed access to the views of the activity_register layout: a checkbox, five text inputs,
 * four image views, a container and three text labels. Both inflate overloads build the view tree
 * and pass its root to bind, which finds each id in a fixed order. It returns a binding only when
 * all fourteen are present, and the first absent id is reported by name in a NullPointerException.
 * The root must be a LinearLayout, since bind casts it before calling the private constructor.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdOk;

  @NonNull
  public final ImageView imageHi;

  @NonNull
  public final ImageView imageHiOk;

  @NonNull
  public final ImageView imagePwd;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Declared as ImageView, unlike the other tv fields. The view carrying tv_pwd must be an
   * ImageView, or bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ImageView tvPwd;

  @NonNull
  public final TextView tvSend;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText etCode, @NonNull EditText etName, @NonNull EditText etNick,
      @NonNull EditText etPwd, @NonNull EditText etPwdOk, @NonNull ImageView imageHi,
      @NonNull ImageView imageHiOk, @NonNull ImageView imagePwd, @NonNull LinearLayout linear,
      @NonNull TextView tvCheck, @NonNull TextView tvGetCode, @NonNull ImageView tvPwd,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.etName = etName;
    this.etNick = etNick;
    this.etPwd = etPwd;
    this.etPwdOk = etPwdOk;
    this.imageHi = imageHi;
    this.imageHiOk = imageHiOk;
    this.imagePwd = imagePwd;
    this.linear = linear;
    this.tvCheck = tvCheck;
    this.tvGetCode = tvGetCode;
    this.tvPwd = tvPwd;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent. Attaching
    // happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each step sets id before the lookup so that, on a break, the message names exactly this
      // view.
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

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_nick;
      EditText etNick = rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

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

      id = R.id.image_pwd;
      ImageView imagePwd = rootView.findViewById(id);
      if (imagePwd == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      ImageView tvPwd = rootView.findViewById(id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Every local reaching here is non-null, which is what lets the fields be marked @NonNull.
      return new ActivityRegisterBinding((LinearLayout) rootView, checkbox, etCode, etName, etNick,
          etPwd, etPwdOk, imageHi, imageHiOk, imagePwd, linear, tvCheck, tvGetCode, tvPwd,
          tvSend);
    }
    // id is the one being looked up when the break fired; getResourceName resolves it through the
    // root view's resources into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
