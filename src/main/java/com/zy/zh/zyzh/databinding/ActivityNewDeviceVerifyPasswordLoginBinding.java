/*
 * Binds the activity_new_device_verify_password_login layout: a root LinearLayout with two
 * EditTexts, two ImageViews, a TextView and an included action bar that gets its own
 * ActivityActionbarBinding. inflate builds the views and passes them to bind. bind checks the six
 * ids in order and builds the nested binding when it reaches include_toolbar. It returns a binding
 * only when every lookup succeeds.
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

public final class ActivityNewDeviceVerifyPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView codeIv;

  @NonNull
  public final EditText etNewCode;

  @NonNull
  public final EditText etNewPhone;

  /**
   * Holds the include's binding rather than its View, so widgets of the included layout are read
   * through this object.
   */
  @NonNull
  public final ActivityActionbarBinding includeToolbar;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final TextView tvSend;

  private ActivityNewDeviceVerifyPasswordLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView codeIv, @NonNull EditText etNewCode, @NonNull EditText etNewPhone,
      @NonNull ActivityActionbarBinding includeToolbar, @NonNull ImageView phoneIv,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.codeIv = codeIv;
    this.etNewCode = etNewCode;
    this.etNewPhone = etNewPhone;
    this.includeToolbar = includeToolbar;
    this.phoneIv = phoneIv;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDeviceVerifyPasswordLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form, with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDeviceVerifyPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It is done with addView below, so root is always
    // the inflated layout's own top view.
    View root = inflater.inflate(R.layout.activity_new_device_verify_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDeviceVerifyPasswordLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed check breaks out naming the missing view.
    int id;
    missingId: {
      id = R.id.code_iv;
      ImageView codeIv = rootView.findViewById(id);
      if (codeIv == null) {
        break missingId;
      }

      id = R.id.et_new_code;
      EditText etNewCode = rootView.findViewById(id);
      if (etNewCode == null) {
        break missingId;
      }

      id = R.id.et_new_phone;
      EditText etNewPhone = rootView.findViewById(id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Searched as a plain View, since only the nested binding is stored and not the view.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // This runs between the et_new_phone and phone_iv lookups. An exception from the nested bind
      // leaves this method before phone_iv and tv_send are checked.
      ActivityActionbarBinding binding_includeToolbar = ActivityActionbarBinding.bind(includeToolbar);

      id = R.id.phone_iv;
      ImageView phoneIv = rootView.findViewById(id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityNewDeviceVerifyPasswordLoginBinding((LinearLayout) rootView, codeIv,
          etNewCode, etNewPhone, binding_includeToolbar, phoneIv, tvSend);
    }
    // id holds whichever lookup broke out. For example, a missing code_iv gives a message ending
    // in "id/code_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
