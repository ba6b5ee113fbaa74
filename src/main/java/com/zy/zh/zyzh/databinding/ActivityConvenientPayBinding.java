/*
 * Turns the activity_convenient_pay layout into a typed holder. inflate builds the view tree, then
 * bind finds the grid and the background image by ID and keeps them with the root in final fields.
 * Callers use getRoot as the content view and reach the two children through the public fields,
 * with no further lookups.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityConvenientPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView imgBianminBg;

  private ActivityConvenientPayBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
      @NonNull ImageView imgBianminBg) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.imgBianminBg = imgBianminBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvenientPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvenientPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from it, while
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_convenient_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvenientPayBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so after a break this still holds the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.gridView;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img_bianmin_bg;
      ImageView imgBianminBg = rootView.findViewById(id);
      if (imgBianminBg == null) {
        break missingId;
      }

      return new ActivityConvenientPayBinding((LinearLayout) rootView, gridView, imgBianminBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
