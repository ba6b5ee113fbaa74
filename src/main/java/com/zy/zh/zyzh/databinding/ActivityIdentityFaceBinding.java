/*
 * Binds the activity_identity_face layout: it inflates or accepts a view tree, finds ten named
 * children under its root LinearLayout, and exposes them as final fields with the widget types the
 * screen uses. inflate always ends in bind, so a binding exists only once every child has been
 * found. The root is private and is reached only through getRoot, which is the view to attach or
 * show.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityIdentityFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout facePreview;

  @NonNull
  public final TextView faceTip;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final View placeView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvFaceTop;

  @NonNull
  public final TextView tvShowTitle;

  /**
   * Arguments arrive in the same order in which bind looks up the views, and each one is stored as
   * given.
   */
  private ActivityIdentityFaceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout facePreview, @NonNull TextView faceTip, @NonNull ImageView image1,
      @NonNull LinearLayout linear, @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull View placeView, @NonNull TextView titleTv, @NonNull TextView tvFaceTop,
      @NonNull TextView tvShowTitle) {
    this.rootView = rootView;
    this.facePreview = facePreview;
    this.faceTip = faceTip;
    this.image1 = image1;
    this.linear = linear;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.placeView = placeView;
    this.titleTv = titleTv;
    this.tvFaceTop = tvFaceTop;
    this.tvShowTitle = tvShowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; adding the view is a separate,
    // optional step.
    View root = inflater.inflate(R.layout.activity_identity_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityFaceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // findViewById infers its return type from the variable, so a face_preview view that is not
      // a FrameLayout fails with ClassCastException rather than a null result.
      id = R.id.face_preview;
      FrameLayout facePreview = rootView.findViewById(id);
      if (facePreview == null) {
        break missingId;
      }

      id = R.id.face_tip;
      TextView faceTip = rootView.findViewById(id);
      if (faceTip == null) {
        break missingId;
      }

      // The XML id is image_1, but the field and local variable are named image1.
      id = R.id.image_1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = rootView.findViewById(id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.place_view;
      View placeView = rootView.findViewById(id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_face_top;
      TextView tvFaceTop = rootView.findViewById(id);
      if (tvFaceTop == null) {
        break missingId;
      }

      id = R.id.tv_showTitle;
      TextView tvShowTitle = rootView.findViewById(id);
      if (tvShowTitle == null) {
        break missingId;
      }

      // All ten checks have passed at this point; the cast still requires a LinearLayout root.
      return new ActivityIdentityFaceBinding((LinearLayout) rootView, facePreview, faceTip, image1,
          linear, linear2, linear3, placeView, titleTv, tvFaceTop, tvShowTitle);
    }
    // Only a break reaches this line. If face_preview through place_view are present but title_tv
    // is absent, id is R.id.title_tv and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
