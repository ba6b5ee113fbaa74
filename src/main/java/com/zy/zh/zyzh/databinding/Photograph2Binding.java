/*
 * Wraps the view tree inflated from R.layout.photograph2 and keeps direct references to eight of
 * its children, so callers use fields instead of repeated findViewById calls. Both inflate
 * overloads end in bind, which looks up each child and then either builds the instance or throws.
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * non-null once it exists.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class Photograph2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final ImageView imageAnimation;

  @NonNull
  public final LinearLayout include;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final LinearLayout relative2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private Photograph2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView cameraImage,
      @NonNull ImageView imageAnimation, @NonNull LinearLayout include,
      @NonNull LinearLayout linear, @NonNull RelativeLayout relative,
      @NonNull LinearLayout relative2, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.cameraImage = cameraImage;
    this.imageAnimation = imageAnimation;
    this.include = include;
    this.linear = linear;
    this.relative = relative;
    this.relative2 = relative2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Photograph2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created detached and its layout_ attributes are not
    // turned into LayoutParams for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Photograph2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater would return the parent,
    // not the new root that bind needs; the parent still supplies LayoutParams, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.photograph2, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Photograph2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, and a null result breaks out of this block with id still
    // naming that view, so the first missing view is the one reported and later lookups are
    // skipped. For example, if camera_image is found but image_animation is absent, id holds
    // R.id.image_animation and the message names it.
    missingId: {
      id = R.id.camera_image;
      ImageView cameraImage = rootView.findViewById(id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.image_animation;
      ImageView imageAnimation = rootView.findViewById(id);
      if (imageAnimation == null) {
        break missingId;
      }

      id = R.id.include;
      LinearLayout include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relative2;
      LinearLayout relative2 = rootView.findViewById(id);
      if (relative2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      return new Photograph2Binding((RelativeLayout) rootView, cameraImage, imageAnimation, include,
          linear, relative, relative2, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
