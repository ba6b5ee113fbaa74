/*
 * Gives typed access to the three image views and three text views of the activity_recommend_app
 * layout. Each inflate overload produces the view tree and passes its root to bind. bind resolves
 * image_logo, image_or, image_recommend, tv_name, tv_save_image and tv_version in that order. It
 * builds the binding only when all six exist and otherwise throws with the first missing ID.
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

public final class ActivityRecommendAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imageLogo, imageOr and imageRecommend are plain ImageView references, so any ImageView
   * subclass at those IDs is accepted by bind.
   */
  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageOr;

  @NonNull
  public final ImageView imageRecommend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaveImage;

  @NonNull
  public final TextView tvVersion;

  /**
   * The constructor takes views already resolved by bind and stores them without further checks.
   */
  private ActivityRecommendAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageLogo, @NonNull ImageView imageOr,
      @NonNull ImageView imageRecommend, @NonNull TextView tvName, @NonNull TextView tvSaveImage,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.imageOr = imageOr;
    this.imageRecommend = imageRecommend;
    this.tvName = tvName;
    this.tvSaveImage = tvSaveImage;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The binding adds no wrapper: this is exactly the root view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityRecommendAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this when the caller attaches the root itself, for example as an activity's content
    // view; no parent is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, affects only the layout parameters computed during inflation,
    // because the flag passed here is always false.
    View root = inflater.inflate(R.layout.activity_recommend_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image views are checked before the text views. If image_or and tv_name are both
      // absent, id is R.id.image_or when the block breaks, so only image_or is reported.
      id = R.id.image_logo;
      ImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_or;
      ImageView imageOr = rootView.findViewById(id);
      if (imageOr == null) {
        break missingId;
      }

      id = R.id.image_recommend;
      ImageView imageRecommend = rootView.findViewById(id);
      if (imageRecommend == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save_image;
      TextView tvSaveImage = rootView.findViewById(id);
      if (tvSaveImage == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Only reached when all six lookups found a view; the root must be a LinearLayout.
      return new ActivityRecommendAppBinding((LinearLayout) rootView, imageLogo, imageOr,
          imageRecommend, tvName, tvSaveImage, tvVersion);
    }
    // Converts the failed ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
