/*
 * Binds the activity_unlock_setting layout to typed fields. inflate inflates the layout without
 * attaching it, adds it to a parent only on request, and passes the root to bind. bind looks up
 * eleven child views by id in a fixed order and stops at the first one that is absent. An instance
 * holds only final references taken at bind time and never searches the view tree again.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityUnlockSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch drawableSwitch;

  @NonNull
  public final Switch drawableSwitchF;

  @NonNull
  public final ImageView imageFingerprint;

  @NonNull
  public final ImageView imagePwdGesture;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView tvFingerpring;

  @NonNull
  public final TextView tvFingerpringTitle;

  @NonNull
  public final TextView tvPwdGesture;

  /**
   * Typed only as View, so callers need a cast to reach any widget-specific method.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, and only after every one of the eleven lookups has
   * returned non-null.
   */
  private ActivityUnlockSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Switch drawableSwitch, @NonNull Switch drawableSwitchF,
      @NonNull ImageView imageFingerprint, @NonNull ImageView imagePwdGesture,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relativeBottom,
      @NonNull RelativeLayout relativeTop, @NonNull TextView tvFingerpring,
      @NonNull TextView tvFingerpringTitle, @NonNull TextView tvPwdGesture, @NonNull View view) {
    this.rootView = rootView;
    this.drawableSwitch = drawableSwitch;
    this.drawableSwitchF = drawableSwitchF;
    this.imageFingerprint = imageFingerprint;
    this.imagePwdGesture = imagePwdGesture;
    this.relative = relative;
    this.relativeBottom = relativeBottom;
    this.relativeTop = relativeTop;
    this.tvFingerpring = tvFingerpring;
    this.tvFingerpringTitle = tvFingerpringTitle;
    this.tvPwdGesture = tvPwdGesture;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params from that parent. attachToRoot stays false,
    // so attaching happens only in the step below and the method can return the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_unlock_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockSettingBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be named in the exception.
    int id;
    // Every break leaves this block with id still holding the id that failed, and reaching the
    // return means all lookups succeeded. Example: if tv_fingerpring is absent, the first seven
    // lookups pass, id is R.id.tv_fingerpring, and the exception names that resource.
    missingId: {
      id = R.id.drawableSwitch;
      Switch drawableSwitch = rootView.findViewById(id);
      if (drawableSwitch == null) {
        break missingId;
      }

      id = R.id.drawableSwitchF;
      Switch drawableSwitchF = rootView.findViewById(id);
      if (drawableSwitchF == null) {
        break missingId;
      }

      id = R.id.image_fingerprint;
      ImageView imageFingerprint = rootView.findViewById(id);
      if (imageFingerprint == null) {
        break missingId;
      }

      id = R.id.image_pwd_gesture;
      ImageView imagePwdGesture = rootView.findViewById(id);
      if (imagePwdGesture == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relative_bottom;
      RelativeLayout relativeBottom = rootView.findViewById(id);
      if (relativeBottom == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = rootView.findViewById(id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.tv_fingerpring;
      TextView tvFingerpring = rootView.findViewById(id);
      if (tvFingerpring == null) {
        break missingId;
      }

      id = R.id.tv_fingerpring_title;
      TextView tvFingerpringTitle = rootView.findViewById(id);
      if (tvFingerpringTitle == null) {
        break missingId;
      }

      id = R.id.tv_pwd_gesture;
      TextView tvPwdGesture = rootView.findViewById(id);
      if (tvPwdGesture == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. It runs only after all eleven children
      // have been found.
      return new ActivityUnlockSettingBinding((LinearLayout) rootView, drawableSwitch,
          drawableSwitchF, imageFingerprint, imagePwdGesture, relative, relativeBottom, relativeTop,
          tvFingerpring, tvFingerpringTitle, tvPwdGesture, view);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
