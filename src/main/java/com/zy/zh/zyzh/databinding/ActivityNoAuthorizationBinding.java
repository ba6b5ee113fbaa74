/*
 * Inflates the activity_no_authorization layout, or wraps a view from it, and exposes only its
 * LinearLayout root; no child views are looked up.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityNoAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityNoAuthorizationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoAuthorizationBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this explicit check is what rejects a null
    // root, since casting null would otherwise succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any type other than LinearLayout throws ClassCastException here.
    return new ActivityNoAuthorizationBinding((LinearLayout) rootView);
  }
}
