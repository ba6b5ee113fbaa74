/*
 * Holds typed references to the views of the activity_family_qrcode layout so callers can reach
 * them without doing their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind, and bind is the only caller of the private constructor. As a result, every
 * instance has all five child views found and a LinearLayout root. A lookup that fails stops bind
 * with an exception naming the missing ID, so no half-filled binding is ever returned.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityFamilyQrcodeBinding implements ViewBinding {
  /**
   * This is the same view that bind received, and getRoot hands it out unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView imageOr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSaveImage;

  private ActivityFamilyQrcodeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView image,
      @NonNull ImageView imageOr, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSaveImage) {
    this.rootView = rootView;
    this.image = image;
    this.imageOr = imageOr;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSaveImage = tvSaveImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout parameters for the root, while false defers
    // attaching; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_family_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyQrcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before testing, so after a break id holds the first ID not found.
    // For example, if tv_name were absent, image and image_or would be found and the exception
    // would name tv_name.
    missingId: {
      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_or;
      ImageView imageOr = rootView.findViewById(id);
      if (imageOr == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save_image;
      TextView tvSaveImage = rootView.findViewById(id);
      if (tvSaveImage == null) {
        break missingId;
      }

      return new ActivityFamilyQrcodeBinding((LinearLayout) rootView, image, imageOr, tvName,
          tvPhone, tvSaveImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
