/*
 * Gives typed access to nineteen child views of the activity_add_family_member_photo layout: three
 * EditText fields, five ImageViews, five LinearLayouts, a RelativeLayout and five TextViews.
 * inflate builds the tree from that layout, and bind resolves all nineteen by id in a fixed order.
 * bind returns the binding only when every view is found; otherwise it throws, naming the first
 * absent id. Callers use the public fields for single views and getRoot for the whole tree.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityAddFamilyMemberPhotoBinding implements ViewBinding {
  /**
   * Top of the tree; it is private, so it is reached only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etIdCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView imageSixN;

  @NonNull
  public final ImageView imageSixV;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearHkb;

  @NonNull
  public final LinearLayout linearSfz;

  @NonNull
  public final LinearLayout linearSixN;

  @NonNull
  public final LinearLayout linearSixV;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIdCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSix;

  private ActivityAddFamilyMemberPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etIdCode, @NonNull EditText etName,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView imageSixN, @NonNull ImageView imageSixV, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearHkb, @NonNull LinearLayout linearSfz,
      @NonNull LinearLayout linearSixN, @NonNull LinearLayout linearSixV,
      @NonNull RelativeLayout relative, @NonNull TextView tvAddress, @NonNull TextView tvIdCode,
      @NonNull TextView tvName, @NonNull TextView tvSend, @NonNull TextView tvSix) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etIdCode = etIdCode;
    this.etName = etName;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageSixN = imageSixN;
    this.imageSixV = imageSixV;
    this.linear = linear;
    this.linearHkb = linearHkb;
    this.linearSfz = linearSfz;
    this.linearSixN = linearSixN;
    this.linearSixV = linearSixV;
    this.relative = relative;
    this.tvAddress = tvAddress;
    this.tvIdCode = tvIdCode;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.tvSix = tvSix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFamilyMemberPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the root gets no layout params from a parent, and the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFamilyMemberPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, and a non-null parent only supplies layout params for the root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_family_member_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFamilyMemberPhotoBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; stops at the first one that is missing.
    int id;
    // Each failed lookup breaks out of this block with id left at the id that failed; only a full
    // pass reaches the return inside it.
    missingId: {
      id = R.id.et_address;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // local type, so a view of another type under this id throws ClassCastException instead of
      // taking the missing-id path.
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_idCode;
      EditText etIdCode = rootView.findViewById(id);
      if (etIdCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_six_n;
      ImageView imageSixN = rootView.findViewById(id);
      if (imageSixN == null) {
        break missingId;
      }

      id = R.id.image_six_v;
      ImageView imageSixV = rootView.findViewById(id);
      if (imageSixV == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_hkb;
      LinearLayout linearHkb = rootView.findViewById(id);
      if (linearHkb == null) {
        break missingId;
      }

      id = R.id.linear_sfz;
      LinearLayout linearSfz = rootView.findViewById(id);
      if (linearSfz == null) {
        break missingId;
      }

      id = R.id.linear_six_n;
      LinearLayout linearSixN = rootView.findViewById(id);
      if (linearSixN == null) {
        break missingId;
      }

      id = R.id.linear_six_v;
      LinearLayout linearSixV = rootView.findViewById(id);
      if (linearSixV == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_idCode;
      TextView tvIdCode = rootView.findViewById(id);
      if (tvIdCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = rootView.findViewById(id);
      if (tvSix == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, so swapping,
      // say, image1 and image2 still compiles but binds the wrong views.
      return new ActivityAddFamilyMemberPhotoBinding((LinearLayout) rootView, etAddress, etIdCode,
          etName, image1, image2, image3, imageSixN, imageSixV, linear, linearHkb, linearSfz,
          linearSixN, linearSixV, relative, tvAddress, tvIdCode, tvName, tvSend, tvSix);
    }
    // Reached only through a break. The message carries the full resource name, for example the
    // package-qualified id/et_idCode entry when et_idCode is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
