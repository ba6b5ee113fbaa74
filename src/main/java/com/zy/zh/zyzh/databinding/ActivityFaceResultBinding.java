/*
 * Binds the face result layout, a LinearLayout root with two image views and three text views, to
 * typed public fields. inflate builds the tree from the layout resource and calls bind; bind may
 * also be called on an existing tree. bind searches for the five ids in a fixed order and returns
 * a binding only when each is found, otherwise it throws with the name of the first id missing. It
 * reuses ids that other layouts also carry, but each search is limited to the given root.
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

public final class ActivityFaceResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView faceResultIv;

  @NonNull
  public final TextView faceResultTv;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView submitPhoto;

  @NonNull
  public final TextView takePhoto;

  /**
   * Private, so the public fields are filled only by bind after all five lookups succeed.
   */
  private ActivityFaceResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView faceResultIv, @NonNull TextView faceResultTv, @NonNull ImageView pic,
      @NonNull TextView submitPhoto, @NonNull TextView takePhoto) {
    this.rootView = rootView;
    this.faceResultIv = faceResultIv;
    this.faceResultTv = faceResultTv;
    this.pic = pic;
    this.submitPhoto = submitPhoto;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next step
    // if asked for.
    View root = inflater.inflate(R.layout.activity_face_result, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceResultBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    missingId: {
      // findViewById also checks the root itself, then its descendants, and returns null when no
      // view has the id.
      id = R.id.face_result_iv;
      ImageView faceResultIv = rootView.findViewById(id);
      if (faceResultIv == null) {
        break missingId;
      }

      id = R.id.face_result_tv;
      TextView faceResultTv = rootView.findViewById(id);
      if (faceResultTv == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.submit_photo;
      TextView submitPhoto = rootView.findViewById(id);
      if (submitPhoto == null) {
        break missingId;
      }

      id = R.id.take_photo;
      TextView takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityFaceResultBinding((LinearLayout) rootView, faceResultIv, faceResultTv, pic,
          submitPhoto, takePhoto);
    }
    // With face_result_iv and face_result_tv present but pic absent, id is R.id.pic and that name
    // goes into the message; submit_photo and take_photo are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
