/*
 * Exposes the views of the activity_mask_appointment layout, a LinearLayout root holding eighteen
 * bound views: three image views, a linear and a relative layout, and thirteen text views
 * including etNum. The inflate overloads feed their tree to bind, which resolves the ids one at a
 * time in declaration order and aborts with a NullPointerException naming the first that is
 * absent; only a complete set reaches the private constructor.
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

public final class ActivityMaskAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view at et_num may be any TextView subclass; changing it in the
   * layout to another kind of view makes the lookup in bind fail with a ClassCastException.
   */
  @NonNull
  public final TextView etNum;

  @NonNull
  public final ImageView imageJia;

  @NonNull
  public final ImageView imageJian;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvIdCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumNum;

  @NonNull
  public final TextView tvNumNumPic;

  @NonNull
  public final TextView tvNumPic;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPharmacyName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final TextView tvYuan1;

  /**
   * Takes all eighteen references in field order; reordering parameters here means reordering the
   * arguments in bind too, since many share the TextView type and a swap would still compile.
   */
  private ActivityMaskAppointmentBinding(@NonNull LinearLayout rootView, @NonNull TextView etNum,
      @NonNull ImageView imageJia, @NonNull ImageView imageJian, @NonNull ImageView imageNext,
      @NonNull LinearLayout linear, @NonNull RelativeLayout relative, @NonNull TextView tvIdCode,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvNumNum,
      @NonNull TextView tvNumNumPic, @NonNull TextView tvNumPic, @NonNull TextView tvNumber,
      @NonNull TextView tvPharmacyName, @NonNull TextView tvSend, @NonNull TextView tvTips,
      @NonNull TextView tvYuan, @NonNull TextView tvYuan1) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.imageJia = imageJia;
    this.imageJian = imageJian;
    this.imageNext = imageNext;
    this.linear = linear;
    this.relative = relative;
    this.tvIdCode = tvIdCode;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumNum = tvNumNum;
    this.tvNumNumPic = tvNumNumPic;
    this.tvNumPic = tvNumPic;
    this.tvNumber = tvNumber;
    this.tvPharmacyName = tvPharmacyName;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
    this.tvYuan = tvYuan;
    this.tvYuan1 = tvYuan1;
  }

  /**
   * Returns the LinearLayout passed into the constructor, typed narrower than View as an
   * overriding method may be.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaskAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaskAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed; parent affects only the root's layout params unless
    // attachToParent asks for addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mask_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaskAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label gives every missing view the same exit; id holds the last id tried, so for an
    // absent tv_number the first twelve lookups succeed and the message names tv_number.
    missingId: {
      id = R.id.et_num;
      TextView etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.image_jia;
      ImageView imageJia = rootView.findViewById(id);
      if (imageJia == null) {
        break missingId;
      }

      id = R.id.image_jian;
      ImageView imageJian = rootView.findViewById(id);
      if (imageJian == null) {
        break missingId;
      }

      id = R.id.image_next;
      ImageView imageNext = rootView.findViewById(id);
      if (imageNext == null) {
        break missingId;
      }

      // R.id.linear is the same constant used by other layouts such as activity_manually_review;
      // findViewById searches only rootView and its descendants, so another screen's view with
      // this id is not picked up.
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_num;
      TextView tvNumNum = rootView.findViewById(id);
      if (tvNumNum == null) {
        break missingId;
      }

      id = R.id.tv_num_num_pic;
      TextView tvNumNumPic = rootView.findViewById(id);
      if (tvNumNumPic == null) {
        break missingId;
      }

      id = R.id.tv_num_pic;
      TextView tvNumPic = rootView.findViewById(id);
      if (tvNumPic == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_name;
      TextView tvPharmacyName = rootView.findViewById(id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      // tv_yuan1 is the last check; only when it too is found does control reach the return.
      id = R.id.tv_yuan1;
      TextView tvYuan1 = rootView.findViewById(id);
      if (tvYuan1 == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; the cast demands a LinearLayout root.
      return new ActivityMaskAppointmentBinding((LinearLayout) rootView, etNum, imageJia, imageJian,
          imageNext, linear, relative, tvIdCode, tvName, tvNum, tvNumNum, tvNumNumPic, tvNumPic,
          tvNumber, tvPharmacyName, tvSend, tvTips, tvYuan, tvYuan1);
    }
    // Reached only through a break, so id is the absent view's id and its resource name, in
    // package:id/name form, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
