/*
 * Binds the face door process layout, a LinearLayout root with one image view and two text views,
 * to typed fields so callers reach those children without their own lookups. Both inflate
 * overloads end in bind, which looks up each required child by id in a fixed order and throws on
 * the first one it cannot find. The instance that comes back holds final references and does
 * nothing more with the views.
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

public final class ActivityFaceDoorProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView submitPhoto;

  @NonNull
  public final TextView takePhoto;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found
   * non-null.
   */
  private ActivityFaceDoorProcessBinding(@NonNull LinearLayout rootView, @NonNull ImageView pic,
      @NonNull TextView submitPhoto, @NonNull TextView takePhoto) {
    this.rootView = rootView;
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
  public static ActivityFaceDoorProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceDoorProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the parent supply layout params for the root
    // without adding it; the root is added just below, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_face_door_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceDoorProcessBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    missingId: {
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

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityFaceDoorProcessBinding((LinearLayout) rootView, pic, submitPhoto,
          takePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with pic present and submit_photo absent, id still holds R.id.submit_photo,
    // take_photo is never searched, and the message names submit_photo's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
