/*
 * Holds the views of the school platform layout: four image views and two relative layouts under a
 * LinearLayout root. inflate, with or without a parent, ends in bind, which looks up the six ids
 * in a fixed order. It either returns a holder with every field set or throws a
 * NullPointerException naming the first id that is absent.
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

public final class ActivitySchoolPlatflamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivv1;

  @NonNull
  public final ImageView ivv2;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relative2;

  /**
   * Only bind calls this, passing views it has already checked to be non-null.
   */
  private ActivitySchoolPlatflamBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivv1, @NonNull ImageView ivv2,
      @NonNull RelativeLayout relative1, @NonNull RelativeLayout relative2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivv1 = ivv1;
    this.ivv2 = ivv2;
    this.relative1 = relative1;
    this.relative2 = relative2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that the views were looked up under.
    return rootView;
  }

  @NonNull
  public static ActivitySchoolPlatflamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolPlatflamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_school_platflam, parent, false);
    // Attachment is done here rather than by the inflater, so that bind receives the layout's own
    // root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolPlatflamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null, and later ids are not searched.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivv1;
      ImageView ivv1 = rootView.findViewById(id);
      if (ivv1 == null) {
        break missingId;
      }

      id = R.id.ivv2;
      ImageView ivv2 = rootView.findViewById(id);
      if (ivv2 == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative2;
      RelativeLayout relative2 = rootView.findViewById(id);
      if (relative2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new ActivitySchoolPlatflamBinding((LinearLayout) rootView, iv1, iv2, ivv1, ivv2,
          relative1, relative2);
    }
    // Reached only through a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
