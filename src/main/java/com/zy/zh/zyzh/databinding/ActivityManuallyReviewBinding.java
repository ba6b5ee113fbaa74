/*
 * Gives typed access to the activity_manually_review layout: image views and their RelativeLayout
 * containers, text views, two linear layouts and an included toolbar. Inflating goes through bind,
 * which checks thirteen ids in field order and throws with the first missing id's resource name.
 * The included toolbar is wrapped by ActivityActionbarBinding.bind, so the holder exposes a nested
 * binding rather than a raw view, and the toolbar's children are reached through it.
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

public final class ActivityManuallyReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView identityBackIv;

  @NonNull
  public final RelativeLayout identityBackLayout;

  @NonNull
  public final TextView identityBtn1;

  @NonNull
  public final ImageView identityFrontIv;

  @NonNull
  public final RelativeLayout identityFrontLayout;

  @NonNull
  public final ImageView identityPhotoIv;

  @NonNull
  public final RelativeLayout identityPhotoLayout;

  /**
   * Holds the nested binding made from the view found under include_toolbar, not that View itself.
   */
  @NonNull
  public final ActivityActionbarBinding includeToolbar;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvSide;

  /**
   * Private, so bind is the only way to build an instance; it receives all thirteen references
   * already checked for null.
   */
  private ActivityManuallyReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView identityBackIv, @NonNull RelativeLayout identityBackLayout,
      @NonNull TextView identityBtn1, @NonNull ImageView identityFrontIv,
      @NonNull RelativeLayout identityFrontLayout, @NonNull ImageView identityPhotoIv,
      @NonNull RelativeLayout identityPhotoLayout, @NonNull ActivityActionbarBinding includeToolbar,
      @NonNull LinearLayout linear, @NonNull LinearLayout llPhoto, @NonNull TextView tvFront,
      @NonNull TextView tvPhoto, @NonNull TextView tvSide) {
    this.rootView = rootView;
    this.identityBackIv = identityBackIv;
    this.identityBackLayout = identityBackLayout;
    this.identityBtn1 = identityBtn1;
    this.identityFrontIv = identityFrontIv;
    this.identityFrontLayout = identityFrontLayout;
    this.identityPhotoIv = identityPhotoIv;
    this.identityPhotoLayout = identityPhotoLayout;
    this.includeToolbar = includeToolbar;
    this.linear = linear;
    this.llPhoto = llPhoto;
    this.tvFront = tvFront;
    this.tvPhoto = tvPhoto;
    this.tvSide = tvSide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManuallyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManuallyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than the parent, which is what bind
    // needs; attachment, when asked for, happens by hand right after.
    View root = inflater.inflate(R.layout.activity_manually_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManuallyReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the same order as the fields; id is overwritten before each, so whichever
    // findViewById returns null first decides the reported id.
    missingId: {
      id = R.id.identity_back_iv;
      ImageView identityBackIv = rootView.findViewById(id);
      if (identityBackIv == null) {
        break missingId;
      }

      id = R.id.identity_back_layout;
      RelativeLayout identityBackLayout = rootView.findViewById(id);
      if (identityBackLayout == null) {
        break missingId;
      }

      id = R.id.identity_btn1;
      TextView identityBtn1 = rootView.findViewById(id);
      if (identityBtn1 == null) {
        break missingId;
      }

      id = R.id.identity_front_iv;
      ImageView identityFrontIv = rootView.findViewById(id);
      if (identityFrontIv == null) {
        break missingId;
      }

      id = R.id.identity_front_layout;
      RelativeLayout identityFrontLayout = rootView.findViewById(id);
      if (identityFrontLayout == null) {
        break missingId;
      }

      id = R.id.identity_photo_iv;
      ImageView identityPhotoIv = rootView.findViewById(id);
      if (identityPhotoIv == null) {
        break missingId;
      }

      id = R.id.identity_photo_layout;
      RelativeLayout identityPhotoLayout = rootView.findViewById(id);
      if (identityPhotoLayout == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as a plain View because only its presence is checked here; the typed wrapping is
      // left to ActivityActionbarBinding.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Anything this nested bind throws passes straight out of this method, outside the missingId
      // path and its message.
      ActivityActionbarBinding binding_includeToolbar = ActivityActionbarBinding.bind(includeToolbar);

      // These lookups run only after the toolbar has been wrapped, so a missing linear is reported
      // only when the nested bind returns normally.
      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.tv_front;
      TextView tvFront = rootView.findViewById(id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_side;
      TextView tvSide = rootView.findViewById(id);
      if (tvSide == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, matching the type getRoot
      // returns.
      return new ActivityManuallyReviewBinding((LinearLayout) rootView, identityBackIv,
          identityBackLayout, identityBtn1, identityFrontIv, identityFrontLayout, identityPhotoIv,
          identityPhotoLayout, binding_includeToolbar, linear, llPhoto, tvFront, tvPhoto, tvSide);
    }
    // getResourceName turns the numeric id into package:type/entry form, such as
    // package:id/tv_side when tv_side alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
