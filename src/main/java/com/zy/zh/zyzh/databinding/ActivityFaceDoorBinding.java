/*
 * Binds the activity_face_door layout, holding an ImageView, a SurfaceView and a TextView under a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind finds face_bg_iv, preview
 * and take_photo in that order and returns a holder, or throws naming the first ID it could not
 * find.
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

public final class ActivityFaceDoorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView faceBgIv;

  /**
   * The surface behind this SurfaceView is created by the framework after the view is attached to
   * a window, so the view exists as soon as bind returns but its surface may not yet be ready.
   */
  @NonNull
  public final SurfaceView preview;

  @NonNull
  public final TextView takePhoto;

  private ActivityFaceDoorBinding(@NonNull LinearLayout rootView, @NonNull ImageView faceBgIv,
      @NonNull SurfaceView preview, @NonNull TextView takePhoto) {
    this.rootView = rootView;
    this.faceBgIv = faceBgIv;
    this.preview = preview;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceDoorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's LinearLayout, which bind searches and casts;
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_face_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceDoorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If preview is absent, face_bg_iv resolves, id is left as R.id.preview, and take_photo is
    // skipped.
    missingId: {
      id = R.id.face_bg_iv;
      ImageView faceBgIv = rootView.findViewById(id);
      if (faceBgIv == null) {
        break missingId;
      }

      id = R.id.preview;
      SurfaceView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.take_photo;
      TextView takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root of another type throws
      // ClassCastException.
      return new ActivityFaceDoorBinding((LinearLayout) rootView, faceBgIv, preview, takePhoto);
    }
    // Resolves the failing ID to its resource name so the thrown message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
