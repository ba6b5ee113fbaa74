/*
 * Holds typed references to the seven required views of the activity_security_forget_pwd layout
 * under a LinearLayout root. Both inflate overloads funnel into bind, and bind is the only caller
 * of the private constructor. bind searches the root's tree in a fixed order and stops at the
 * first absent view, so a half-filled binding cannot be created. Callers reach the root through
 * getRoot and the children through the public final fields.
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

public final class ActivitySecurityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOkPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView imageHi;

  @NonNull
  public final ImageView imageHi1;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private ActivitySecurityForgetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOkPwd, @NonNull EditText etPwd, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView imageHi, @NonNull ImageView imageHi1,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etOkPwd = etOkPwd;
    this.etPwd = etPwd;
    this.image2 = image2;
    this.image3 = image3;
    this.imageHi = imageHi;
    this.imageHi1 = imageHi1;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was handed to bind, typed as LinearLayout rather than the plain
    // View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivitySecurityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the view is added to the parent at most once, by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_security_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityForgetPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the constructor's parameters; if both image_hi and tv_send are
    // absent, the break happens at image_hi, and only that name reaches the exception.
    missingId: {
      id = R.id.et_ok_pwd;
      EditText etOkPwd = rootView.findViewById(id);
      if (etOkPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_hi;
      ImageView imageHi = rootView.findViewById(id);
      if (imageHi == null) {
        break missingId;
      }

      id = R.id.image_hi1;
      ImageView imageHi1 = rootView.findViewById(id);
      if (imageHi1 == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActivitySecurityForgetPwdBinding((LinearLayout) rootView, etOkPwd, etPwd, image2,
          image3, imageHi, imageHi1, tvSend);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
