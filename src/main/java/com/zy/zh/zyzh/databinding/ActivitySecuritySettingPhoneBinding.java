/*
 * Holds typed references to the eight required views of the activity_security_setting_phone layout
 * under a LinearLayout root. One of those views, et_pwd, is typed as the app's own
 * EditTextWithDel, while the rest are platform widgets. Both inflate overloads end in bind, which
 * checks each child in turn and builds the binding only when none is missing. A missing view ends
 * bind with a NullPointerException that names it.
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
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivitySecuritySettingPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOkPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditTextWithDel etPwd;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSend;

  /**
   * Private; bind is the only caller and passes views already known to be non-null.
   */
  private ActivitySecuritySettingPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOkPwd, @NonNull EditText etOldPwd, @NonNull EditTextWithDel etPwd,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull TextView tvCode, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etOkPwd = etOkPwd;
    this.etOldPwd = etOldPwd;
    this.etPwd = etPwd;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.tvCode = tvCode;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySecuritySettingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecuritySettingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater, and the manual addView below does the
    // attaching, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_security_setting_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecuritySettingPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check assigns id before searching; if et_old_pwd is absent, the block exits with id
    // equal to R.id.et_old_pwd, and none of the six later views are looked up.
    missingId: {
      id = R.id.et_ok_pwd;
      EditText etOkPwd = rootView.findViewById(id);
      if (etOkPwd == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = rootView.findViewById(id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      // findViewById is generic, so the result is cast to EditTextWithDel; a view with this id of
      // some other class throws ClassCastException rather than breaking to the missing-view
      // branch.
      EditTextWithDel etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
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

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a LinearLayout, or the cast
      // throws.
      return new ActivitySecuritySettingPhoneBinding((LinearLayout) rootView, etOkPwd, etOldPwd,
          etPwd, image1, image2, image3, tvCode, tvSend);
    }
    // getResourceName converts the saved id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
