/*
 * Binds the activity_ca_info_phone layout to typed fields. inflate turns the layout into a view
 * tree and hands its root to bind, which looks up nine child views by id and passes them, with the
 * root cast to LinearLayout, to the private constructor. Every field is final and set once, so a
 * binding either holds all nine views or is never created, and callers then read the public fields
 * or getRoot.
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

public final class ActivityCaInfoPhoneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type spares callers a cast
   * from View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvIdCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhotoTips;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSex;

  private ActivityCaInfoPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout relative, @NonNull TextView tvAddress, @NonNull TextView tvData,
      @NonNull TextView tvIdCode, @NonNull TextView tvName, @NonNull TextView tvPhotoTips,
      @NonNull TextView tvSend, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.image = image;
    this.relative = relative;
    this.tvAddress = tvAddress;
    this.tvData = tvData;
    this.tvIdCode = tvIdCode;
    this.tvName = tvName;
    this.tvPhotoTips = tvPhotoTips;
    this.tvSend = tvSend;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaInfoPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes have nothing to resolve against, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaInfoPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate LayoutParams for the root. Attaching is always
    // false here and done by hand below, because inflate with attach true would return the parent
    // instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_ca_info_phone, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaInfoPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first id not found.
    // For example, if tv_address and tv_sex are both absent, the block stops at tv_address and
    // only that name reaches the exception.
    missingId: {
      id = R.id.image;
      // findViewById checks rootView itself and then its descendants. The cast throws
      // ClassCastException if the view with this id is not an ImageView.
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = (RelativeLayout) rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = (TextView) rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_idCode;
      TextView tvIdCode = (TextView) rootView.findViewById(id);
      if (tvIdCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_photo_tips;
      TextView tvPhotoTips = (TextView) rootView.findViewById(id);
      if (tvPhotoTips == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // This cast holds only while the layout's top element is a LinearLayout.
      return new ActivityCaInfoPhoneBinding((LinearLayout) rootView, image, relative, tvAddress,
          tvData, tvIdCode, tvName, tvPhotoTips, tvSend, tvSex);
    }
    // getResourceName returns the full package:type/entry form of the id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
