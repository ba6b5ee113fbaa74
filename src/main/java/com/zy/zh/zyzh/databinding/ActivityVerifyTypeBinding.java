/*
 * Binds the activity_verify_type layout. bind finds two ImageViews and two RelativeLayouts by id,
 * and wraps the view found under include_toolbar in its own ActivityActionbarBinding, so the
 * toolbar's children are reached through includeToolbar. Lookups run in a fixed order and end at
 * the first missing id, whose resource name goes into a NullPointerException.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityVerifyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icFace;

  @NonNull
  public final ImageView icPhone;

  /**
   * A nested binding built by ActivityActionbarBinding.bind from the view with id include_toolbar,
   * not a plain View.
   */
  @NonNull
  public final ActivityActionbarBinding includeToolbar;

  @NonNull
  public final RelativeLayout linearFaceVerify;

  @NonNull
  public final RelativeLayout linearPhoneVerify;

  private ActivityVerifyTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icFace,
      @NonNull ImageView icPhone, @NonNull ActivityActionbarBinding includeToolbar,
      @NonNull RelativeLayout linearFaceVerify, @NonNull RelativeLayout linearPhoneVerify) {
    this.rootView = rootView;
    this.icFace = icFace;
    this.icPhone = icPhone;
    this.includeToolbar = includeToolbar;
    this.linearFaceVerify = linearFaceVerify;
    this.linearPhoneVerify = linearPhoneVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_type, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyTypeBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be named in the exception.
    int id;
    // Any break exits with id set to the lookup that failed. Example: a missing ic_phone leaves id
    // at R.id.ic_phone, and include_toolbar and the two rows are never examined.
    missingId: {
      id = R.id.ic_face;
      ImageView icFace = rootView.findViewById(id);
      if (icFace == null) {
        break missingId;
      }

      id = R.id.ic_phone;
      ImageView icPhone = rootView.findViewById(id);
      if (icPhone == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Only the include's presence is checked here. Turning it into a binding is left to
      // ActivityActionbarBinding.bind on the next line.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs before linear_face_verify is looked up, so anything the nested bind throws surfaces
      // before the last two ids are checked.
      ActivityActionbarBinding binding_includeToolbar = ActivityActionbarBinding.bind(includeToolbar);

      id = R.id.linear_face_verify;
      RelativeLayout linearFaceVerify = rootView.findViewById(id);
      if (linearFaceVerify == null) {
        break missingId;
      }

      id = R.id.linear_phone_verify;
      RelativeLayout linearPhoneVerify = rootView.findViewById(id);
      if (linearPhoneVerify == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root class is reported only after all children are
      // found.
      return new ActivityVerifyTypeBinding((LinearLayout) rootView, icFace, icPhone,
          binding_includeToolbar, linearFaceVerify, linearPhoneVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
