/*
 * Holds typed references to the ten required views of the activity_security_setting_pwd layout
 * under a LinearLayout root. The two inflate overloads build the hierarchy and pass it on to bind;
 * bind can also be called on a root that came from elsewhere. bind finds the three EditTexts, six
 * ImageViews and one TextView in a fixed order, and only when every one is present does it call
 * the private constructor. The result gives one final field per view plus getRoot for the root.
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

public final class ActivitySecuritySettingPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOkPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView imageHi;

  @NonNull
  public final ImageView imageHi1;

  @NonNull
  public final ImageView imageHi2;

  @NonNull
  public final TextView tvSend;

  /**
   * Private; bind passes these views only after every null check has passed.
   */
  private ActivitySecuritySettingPwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOkPwd, @NonNull EditText etOldPwd, @NonNull EditText etPwd,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView imageHi, @NonNull ImageView imageHi1, @NonNull ImageView imageHi2,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etOkPwd = etOkPwd;
    this.etOldPwd = etOldPwd;
    this.etPwd = etPwd;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageHi = imageHi;
    this.imageHi1 = imageHi1;
    this.imageHi2 = imageHi2;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always returns the same root, typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ActivitySecuritySettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create LayoutParams for the root, so its layout_
    // attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecuritySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater make fitting LayoutParams without attaching; when
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_security_setting_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecuritySettingPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being searched, so the catch-up code after the block can name it; with
    // image_hi1 and image_hi2 both absent, the break at image_hi1 leaves id there and image_hi2
    // and tv_send are never searched.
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
      EditText etPwd = rootView.findViewById(id);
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

      id = R.id.image_hi2;
      ImageView imageHi2 = rootView.findViewById(id);
      if (imageHi2 == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitySecuritySettingPwdBinding((LinearLayout) rootView, etOkPwd, etOldPwd,
          etPwd, image1, image2, image3, imageHi, imageHi1, imageHi2, tvSend);
    }
    // getResourceName maps the saved id to its package:type/entry form so the message shows a
    // name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
