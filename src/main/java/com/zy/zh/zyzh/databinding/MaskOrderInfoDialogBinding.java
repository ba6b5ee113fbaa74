/*
 * Holds references to the nine required children of mask_order_info_dialog under a RelativeLayout
 * root: an ImageView, seven TextViews and one plain View. inflate builds the tree and hands it to
 * bind. bind resolves each child in field order, and a single missing id stops the whole bind with
 * a NullPointerException naming it, so no partly filled binding is ever returned.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class MaskOrderInfoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageEwm;

  @NonNull
  public final TextView tvMaskAddress;

  @NonNull
  public final TextView tvMaskName;

  @NonNull
  public final TextView tvMaskNum;

  @NonNull
  public final TextView tvMaskPharmacy;

  @NonNull
  public final TextView tvMips;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class placed under view1 satisfies bind.
   */
  @NonNull
  public final View view1;

  private MaskOrderInfoDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageEwm,
      @NonNull TextView tvMaskAddress, @NonNull TextView tvMaskName, @NonNull TextView tvMaskNum,
      @NonNull TextView tvMaskPharmacy, @NonNull TextView tvMips, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.imageEwm = imageEwm;
    this.tvMaskAddress = tvMaskAddress;
    this.tvMaskName = tvMaskName;
    this.tvMaskNum = tvMaskNum;
    this.tvMaskPharmacy = tvMaskPharmacy;
    this.tvMips = tvMips;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaskOrderInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent so its layout params follow that container, but it stays
   * detached unless attachToParent is true. The add uses plain addView, which appends the view
   * after any existing children.
   */
  @NonNull
  public static MaskOrderInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mask_order_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaskOrderInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for nested ifs: each failing check breaks out with id still set.
    // The code after the block runs only on failure, because success returns from inside it.
    missingId: {
      id = R.id.image_ewm;
      ImageView imageEwm = rootView.findViewById(id);
      if (imageEwm == null) {
        break missingId;
      }

      id = R.id.tv_mask_address;
      TextView tvMaskAddress = rootView.findViewById(id);
      if (tvMaskAddress == null) {
        break missingId;
      }

      id = R.id.tv_mask_name;
      TextView tvMaskName = rootView.findViewById(id);
      if (tvMaskName == null) {
        break missingId;
      }

      id = R.id.tv_mask_num;
      TextView tvMaskNum = rootView.findViewById(id);
      if (tvMaskNum == null) {
        break missingId;
      }

      id = R.id.tv_mask_pharmacy;
      TextView tvMaskPharmacy = rootView.findViewById(id);
      if (tvMaskPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_mips;
      TextView tvMips = rootView.findViewById(id);
      if (tvMips == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, even when all
      // nine children were found.
      return new MaskOrderInfoDialogBinding((RelativeLayout) rootView, imageEwm, tvMaskAddress,
          tvMaskName, tvMaskNum, tvMaskPharmacy, tvMips, tvStatus, tvTitle, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
