/*
 * Binds the activity_charging_pile layout, which has three required children: two LinearLayouts,
 * linear_code and linear_er, and a RelativeLayout with id relative. inflate builds the tree and
 * bind searches it in that order, casting the root to LinearLayout for the private constructor.
 * The first absent id stops the search and is named in a NullPointerException, so a binding never
 * holds a null view.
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

public final class ActivityChargingPileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearCode;

  @NonNull
  public final LinearLayout linearEr;

  @NonNull
  public final RelativeLayout relative;

  private ActivityChargingPileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearCode, @NonNull LinearLayout linearEr,
      @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.linearCode = linearCode;
    this.linearEr = linearEr;
    this.relative = relative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingPileBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits the parent, so the root carries no parent-generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingPileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes LayoutParams. attach is kept false so bind receives the
    // root.
    View root = inflater.inflate(R.layout.activity_charging_pile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingPileBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the report: if linear_code and relative are both absent, linear_code is
    // named because it is searched first.
    missingId: {
      id = R.id.linear_code;
      // The cast fails with ClassCastException if linear_code is bound to a view that is not a
      // LinearLayout.
      LinearLayout linearCode = (LinearLayout) rootView.findViewById(id);
      if (linearCode == null) {
        break missingId;
      }

      id = R.id.linear_er;
      LinearLayout linearEr = (LinearLayout) rootView.findViewById(id);
      if (linearEr == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = (RelativeLayout) rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      // Both the root and the linear_* children must be LinearLayouts for this to succeed.
      return new ActivityChargingPileBinding((LinearLayout) rootView, linearCode, linearEr,
          relative);
    }
    // The resource name comes from the id left at the point of the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
