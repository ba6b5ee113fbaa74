/*
 * Wraps the activity_mask_info layout and exposes only its LinearLayout root, because no child
 * views are bound. Both inflate overloads end in bind, which rejects null and casts the view.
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

public final class ActivityMaskInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMaskInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps root as the inflated layout itself, which bind can
    // cast. A null parent with attachToParent true fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mask_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaskInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the layout is not a LinearLayout.
    return new ActivityMaskInfoBinding((LinearLayout) rootView);
  }
}
