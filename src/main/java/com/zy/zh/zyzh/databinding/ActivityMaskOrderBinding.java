/*
 * Binds the activity_mask_order layout, a LinearLayout root holding one required FrameLayout with
 * id comman_fragment. inflate builds the view tree and passes it to bind. bind looks the child up
 * and builds an immutable binding, or throws if the child is absent, so callers never receive a
 * partial binding.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityMaskOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found anywhere under the root by id, not only among its direct children.
   */
  @NonNull
  public final FrameLayout commanFragment;

  private ActivityMaskOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout commanFragment) {
    this.rootView = rootView;
    this.commanFragment = commanFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaskOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaskOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; addView below does the attaching, so root
    // stays the layout's own root for bind to cast.
    View root = inflater.inflate(R.layout.activity_mask_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaskOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.comman_fragment;
      // The generic findViewById casts at this assignment, so a view with this id but another type
      // throws ClassCastException instead of breaking out.
      FrameLayout commanFragment = rootView.findViewById(id);
      if (commanFragment == null) {
        break missingId;
      }

      return new ActivityMaskOrderBinding((LinearLayout) rootView, commanFragment);
    }
    // Reached only by the break, so id still holds the failed lookup. getResourceName turns the
    // number into a full resource name, so the message ends in id/comman_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
