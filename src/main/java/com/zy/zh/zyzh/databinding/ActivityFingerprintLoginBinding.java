/*
 * Binds the activity_fingerprint_login layout by resolving its image and four text views once and
 * keeping them as final fields beside the root LinearLayout. Every inflate path leads to bind, so
 * there is a single place where view lookup and failure handling happen. If any of the five views
 * is absent, no binding is returned and a NullPointerException names the first missing id.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityFingerprintLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mFingerGuideTxt;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQita;

  @NonNull
  public final TextView tvQuxioa;

  private ActivityFingerprintLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView mFingerGuideTxt, @NonNull TextView tvPhone, @NonNull TextView tvQita,
      @NonNull TextView tvQuxioa) {
    this.rootView = rootView;
    this.image = image;
    this.mFingerGuideTxt = mFingerGuideTxt;
    this.tvPhone = tvPhone;
    this.tvQita = tvQita;
    this.tvQuxioa = tvQuxioa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: nothing is attached and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root, not the parent.
    // The attaching step below is what honours the caller's flag.
    View root = inflater.inflate(R.layout.activity_fingerprint_login, parent, false);
    // When this flag is true, parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order (image, mFingerGuideTxt, tv_phone, tv_qita, tv_quxioa). When
      // several views are missing, only the earliest in this order is reported.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mFingerGuideTxt;
      TextView mFingerGuideTxt = rootView.findViewById(id);
      if (mFingerGuideTxt == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qita;
      TextView tvQita = rootView.findViewById(id);
      if (tvQita == null) {
        break missingId;
      }

      id = R.id.tv_quxioa;
      TextView tvQuxioa = rootView.findViewById(id);
      if (tvQuxioa == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast requires the bound root to
      // be a LinearLayout.
      return new ActivityFingerprintLoginBinding((LinearLayout) rootView, image, mFingerGuideTxt,
          tvPhone, tvQita, tvQuxioa);
    }
    // id keeps the value it had at the break. For example, if tv_qita is the first view not found,
    // the message ends with the resource name for R.id.tv_qita.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
