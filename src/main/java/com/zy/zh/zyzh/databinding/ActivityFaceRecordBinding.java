/*
 * Binds the face record layout, a LinearLayout root holding three image views, a SurfaceView and a
 * tips text view, to typed public fields. The inflate overloads create the tree from the layout
 * resource and hand it to bind, which finds the five children by id in field order. If any is
 * missing, bind stops at the first one and throws with its resource name; otherwise it returns an
 * object that just holds the references.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityFaceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClose;

  /**
   * Held as a plain reference; bind looks it up like the other children and does nothing with its
   * surface.
   */
  @NonNull
  public final SurfaceView mySurfaceView;

  @NonNull
  public final TextView tvTips;

  private ActivityFaceRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageBack, @NonNull ImageView imageClose,
      @NonNull SurfaceView mySurfaceView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.image = image;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.mySurfaceView = mySurfaceView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_face_record, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceRecordBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.my_surfaceView;
      // findViewById is generic, so the result is cast to SurfaceView here; a view with this id
      // but another type raises ClassCastException rather than the missing-view exception.
      SurfaceView mySurfaceView = rootView.findViewById(id);
      if (mySurfaceView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast throws ClassCastException if
      // it is not a LinearLayout.
      return new ActivityFaceRecordBinding((LinearLayout) rootView, image, imageBack, imageClose,
          mySurfaceView, tvTips);
    }
    // If, say, image and image_back are found but image_close is not, id is R.id.image_close and
    // my_surfaceView and tv_tips are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
