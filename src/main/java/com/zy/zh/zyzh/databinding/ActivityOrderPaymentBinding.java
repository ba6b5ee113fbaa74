/*
 * Gives typed access to the views of the activity_order_payment layout under a LinearLayout root:
 * one EditText, four ImageViews, three LinearLayouts, three RelativeLayouts and fourteen
 * TextViews. The inflate overloads create the tree and hand its root to bind. bind finds the
 * twenty-five ids in a fixed order and passes them to the private constructor only when all are
 * present. The first absent id aborts bind with a NullPointerException carrying its resource name.
 * As a result every field of a returned binding is set, and being final it never changes.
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

public final class ActivityOrderPaymentBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, which returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to et_remark. Like every field here it refers to the view that was in the tree when bind
   * ran, and later replacing that view in the hierarchy does not update it.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imageBankContent;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearClick;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final RelativeLayout relativeHyk;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RelativeLayout relativeYhk;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBankMount;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvFreightPrice;

  @NonNull
  public final TextView tvMoren;

  @NonNull
  public final TextView tvMount;

  @NonNull
  public final TextView tvMounts;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTotal;

  /**
   * Takes the root plus twenty-five views in the same order bind finds them; being private, it
   * only receives arguments that bind has checked.
   */
  private ActivityOrderPaymentBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull ImageView imageBankContent, @NonNull ImageView imageContent,
      @NonNull ImageView imageNext, @NonNull ImageView imageTop,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearClick,
      @NonNull LinearLayout linearTop, @NonNull RelativeLayout relativeHyk,
      @NonNull RelativeLayout relativeTop, @NonNull RelativeLayout relativeYhk,
      @NonNull TextView tvAddress, @NonNull TextView tvBankMount, @NonNull TextView tvBankNum,
      @NonNull TextView tvCity, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvFreightPrice, @NonNull TextView tvMoren, @NonNull TextView tvMount,
      @NonNull TextView tvMounts, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPhone, @NonNull TextView tvSend, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.imageBankContent = imageBankContent;
    this.imageContent = imageContent;
    this.imageNext = imageNext;
    this.imageTop = imageTop;
    this.linearBottom = linearBottom;
    this.linearClick = linearClick;
    this.linearTop = linearTop;
    this.relativeHyk = relativeHyk;
    this.relativeTop = relativeTop;
    this.relativeYhk = relativeYhk;
    this.tvAddress = tvAddress;
    this.tvBankMount = tvBankMount;
    this.tvBankNum = tvBankNum;
    this.tvCity = tvCity;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvFreightPrice = tvFreightPrice;
    this.tvMoren = tvMoren;
    this.tvMount = tvMount;
    this.tvMounts = tvMounts;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
    this.tvTotal = tvTotal;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with a null parent and no attachment, so the caller
   * must place the returned root itself.
   */
  @NonNull
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; addView runs only when attachToParent is true, so a null parent is
   * allowed only with attachToParent false.
   */
  @NonNull
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the subtree under rootView, including rootView itself. Because lookups run top
   * to bottom, a layout missing both et_remark and tv_total reports et_remark, and tv_total is
   * never searched.
   */
  @NonNull
  public static ActivityOrderPaymentBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.image_bank_content;
      // Each typed local casts what findViewById returns, so a view of a different class under
      // image_bank_content throws ClassCastException rather than the missing-view error.
      ImageView imageBankContent = rootView.findViewById(id);
      if (imageBankContent == null) {
        break missingId;
      }

      id = R.id.image_content;
      ImageView imageContent = rootView.findViewById(id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.image_next;
      ImageView imageNext = rootView.findViewById(id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = rootView.findViewById(id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_click;
      LinearLayout linearClick = rootView.findViewById(id);
      if (linearClick == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.relative_hyk;
      RelativeLayout relativeHyk = rootView.findViewById(id);
      if (relativeHyk == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = rootView.findViewById(id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.relative_yhk;
      RelativeLayout relativeYhk = rootView.findViewById(id);
      if (relativeYhk == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank_mount;
      TextView tvBankMount = rootView.findViewById(id);
      if (tvBankMount == null) {
        break missingId;
      }

      id = R.id.tv_bank_num;
      TextView tvBankNum = rootView.findViewById(id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // This id and tv_freightPrice keep their mixed case, so the R.id names must match the
      // layout's ids character for character.
      id = R.id.tv_discountPrice;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_freightPrice;
      TextView tvFreightPrice = rootView.findViewById(id);
      if (tvFreightPrice == null) {
        break missingId;
      }

      id = R.id.tv_moren;
      TextView tvMoren = rootView.findViewById(id);
      if (tvMoren == null) {
        break missingId;
      }

      // tv_mount and tv_mounts are two distinct ids, each required; losing either stops bind at
      // its own step.
      id = R.id.tv_mount;
      TextView tvMount = rootView.findViewById(id);
      if (tvMount == null) {
        break missingId;
      }

      id = R.id.tv_mounts;
      TextView tvMounts = rootView.findViewById(id);
      if (tvMounts == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // tv_send is one app-wide id number, yet the lookup is limited to this root, so other
      // layouts using the same name cannot satisfy it.
      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all twenty-five lookups pass. A
      // different root class gives a ClassCastException instead of the missing-view message.
      return new ActivityOrderPaymentBinding((LinearLayout) rootView, etRemark, imageBankContent,
          imageContent, imageNext, imageTop, linearBottom, linearClick, linearTop, relativeHyk,
          relativeTop, relativeYhk, tvAddress, tvBankMount, tvBankNum, tvCity, tvDiscountPrice,
          tvFreightPrice, tvMoren, tvMount, tvMounts, tvName, tvNum, tvPhone, tvSend, tvTotal);
    }
    // getResourceName converts id to its package:type/entry name, so a missing tv_city is reported
    // by a message ending in :id/tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
