/*
 * Binds the activity_my_or_code layout to eleven typed child views under a root LinearLayout.
 * Callers inflate through either overload or pass an existing tree to bind. bind checks each ID in
 * order, image first and tv_tips last, and builds the binding only when all eleven are found.
 * Otherwise it throws a NullPointerException naming the first absent ID. The fields are final, so
 * each binding stays tied to the views found at bind time.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyOrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. The view with ID image in this layout
   * must be that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView imageOr;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvHelpOthers;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSaveImage;

  @NonNull
  public final TextView tvTips;

  private ActivityMyOrCodeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView image,
      @NonNull ImageView imageOr, @NonNull LinearLayout linear, @NonNull RelativeLayout relative,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView tvHelpOthers,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSaveImage,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.image = image;
    this.imageOr = imageOr;
    this.linear = linear;
    this.relative = relative;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvHelpOthers = tvHelpOthers;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSaveImage = tvSaveImage;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call rather than by the inflater. Passing true with
    // a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_my_or_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block acts as a single exit for any failed lookup. Because id is reassigned just
   * before each findViewById, the value left after a break is exactly the ID that returned null,
   * and the views after it are never looked up.
   */
  @NonNull
  public static ActivityMyOrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID image is shared with other layouts, but only this rootView and its descendants are
      // searched.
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

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_help_others;
      TextView tvHelpOthers = rootView.findViewById(id);
      if (tvHelpOthers == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with another root type throws
      // ClassCastException here, after all eleven lookups have succeeded.
      return new ActivityMyOrCodeBinding((LinearLayout) rootView, image, imageOr, linear, relative,
          textView1, textView2, tvHelpOthers, tvName, tvPhone, tvSaveImage, tvTips);
    }
    // Example: if textView1 is missing, image through relative resolve and id is R.id.textView1 at
    // the break. The message then ends with a name of the form package:id/textView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
