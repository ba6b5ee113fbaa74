/*
 * Binds the family member info layout, a LinearLayout root holding a circular image view, an
 * ordinary image view and six text views, to typed public fields. inflate creates the tree and
 * passes it to bind, which looks up all eight ids in field order and stops at the first one
 * missing. On success it returns an object holding final references; on failure it throws with the
 * missing id's resource name. Several ids here, such as image and tv_send, also appear in other
 * layouts, but each lookup is confined to the root passed in.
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

public final class ActivityFamilyMemberInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the circular image view class, so the view with id image in this layout must be that
   * class or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView imageOr;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSaveImage;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so an instance exists only after bind has found all eight children.
   */
  private ActivityFamilyMemberInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView image, @NonNull ImageView imageOr, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSaveImage, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.image = image;
    this.imageOr = imageOr;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSaveImage = tvSaveImage;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached separately if asked.
    View root = inflater.inflate(R.layout.activity_family_member_info, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyMemberInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.image;
      // Unlike other layouts that use the id image for an ImageView, this lookup casts to the
      // circular image view type.
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_or;
      ImageView imageOr = rootView.findViewById(id);
      if (imageOr == null) {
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

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityFamilyMemberInfoBinding((LinearLayout) rootView, image, imageOr, textView1,
          textView2, tvName, tvPhone, tvSaveImage, tvSend);
    }
    // If, say, the first five views are found but tv_phone is not, id is R.id.tv_phone and
    // tv_save_image and tv_send are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
