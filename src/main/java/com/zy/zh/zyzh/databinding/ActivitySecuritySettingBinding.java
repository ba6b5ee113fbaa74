/*
 * Binds the activity_security_setting layout, a LinearLayout root with two required RelativeLayout
 * children, to typed fields. inflate creates the view hierarchy and hands it to bind; bind can
 * also be called directly on a hierarchy that was inflated elsewhere. Either way the binding is
 * built only after both children are found.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivitySecuritySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativePhone;

  @NonNull
  public final RelativeLayout relativePwd;

  private ActivitySecuritySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativePhone, @NonNull RelativeLayout relativePwd) {
    this.rootView = rootView;
    this.relativePhone = relativePhone;
    this.relativePwd = relativePwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; when attachToParent is true the root is added by the
    // addView call, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_security_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecuritySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With relative_phone missing, the break leaves id at R.id.relative_phone and relative_pwd is
    // never looked up.
    missingId: {
      id = R.id.relative_phone;
      RelativeLayout relativePhone = rootView.findViewById(id);
      if (relativePhone == null) {
        break missingId;
      }

      id = R.id.relative_pwd;
      RelativeLayout relativePwd = rootView.findViewById(id);
      if (relativePwd == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivitySecuritySettingBinding((LinearLayout) rootView, relativePhone,
          relativePwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception names only the first missing view, so views later in the order may be
    // absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
