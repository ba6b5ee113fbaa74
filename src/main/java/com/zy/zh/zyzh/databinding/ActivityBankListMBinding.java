/*
 * Binds the activity_bank_list_m layout, whose LinearLayout root must contain nineteen required
 * views. These are a CircleImageView, five ImageViews, three of the app's RoundRelativeLayouts,
 * one plain RelativeLayout and nine TextViews. The inflate overloads create the tree and hand it
 * to bind, which finds each ID in declaration order and constructs the binding only when all
 * nineteen exist. A missing view stops the search at that ID and raises a NullPointerException
 * carrying its resource name, so the binding is never partly filled.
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
import com.zy.zh.zyzh.view.RoundRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityBankListMBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the image view in the layout must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgNext2;

  @NonNull
  public final ImageView imgSoonPay;

  @NonNull
  public final ImageView imgThirdAccount;

  /**
   * rlAccountUnbind, rlItem and rlUnionUnbind use the app's RoundRelativeLayout while rlBankLogo
   * is a plain RelativeLayout; each field type must match the layout's class for bind's
   * assignments to succeed.
   */
  @NonNull
  public final RoundRelativeLayout rlAccountUnbind;

  @NonNull
  public final RelativeLayout rlBankLogo;

  @NonNull
  public final RoundRelativeLayout rlItem;

  @NonNull
  public final RoundRelativeLayout rlUnionUnbind;

  @NonNull
  public final TextView tvAccountUnbind;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlinePay;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRemoveAccount;

  @NonNull
  public final TextView tvRemoveUnion;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSend2;

  @NonNull
  public final TextView tvUnionUnbind;

  /**
   * Private; reached only from bind once all nineteen lookups have returned non-null views.
   */
  private ActivityBankListMBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView image,
      @NonNull ImageView imgBg, @NonNull ImageView imgNext, @NonNull ImageView imgNext2,
      @NonNull ImageView imgSoonPay, @NonNull ImageView imgThirdAccount,
      @NonNull RoundRelativeLayout rlAccountUnbind, @NonNull RelativeLayout rlBankLogo,
      @NonNull RoundRelativeLayout rlItem, @NonNull RoundRelativeLayout rlUnionUnbind,
      @NonNull TextView tvAccountUnbind, @NonNull TextView tvName, @NonNull TextView tvOnlinePay,
      @NonNull TextView tvRecharge, @NonNull TextView tvRemoveAccount,
      @NonNull TextView tvRemoveUnion, @NonNull TextView tvSend, @NonNull TextView tvSend2,
      @NonNull TextView tvUnionUnbind) {
    // The fields are final and set once here, so the binding keeps the same view references for
    // its whole life.
    this.rootView = rootView;
    this.image = image;
    this.imgBg = imgBg;
    this.imgNext = imgNext;
    this.imgNext2 = imgNext2;
    this.imgSoonPay = imgSoonPay;
    this.imgThirdAccount = imgThirdAccount;
    this.rlAccountUnbind = rlAccountUnbind;
    this.rlBankLogo = rlBankLogo;
    this.rlItem = rlItem;
    this.rlUnionUnbind = rlUnionUnbind;
    this.tvAccountUnbind = tvAccountUnbind;
    this.tvName = tvName;
    this.tvOnlinePay = tvOnlinePay;
    this.tvRecharge = tvRecharge;
    this.tvRemoveAccount = tvRemoveAccount;
    this.tvRemoveUnion = tvRemoveUnion;
    this.tvSend = tvSend;
    this.tvSend2 = tvSend2;
    this.tvUnionUnbind = tvUnionUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent and no attachment.
   */
  @NonNull
  public static ActivityBankListMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only contributes layout params; attaching is
    // done by addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bank_list_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankListMBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failing check breaks out with id still set to the ID being looked up, so
    // the code after the block knows which view was missing.
    missingId: {
      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_next2;
      ImageView imgNext2 = rootView.findViewById(id);
      if (imgNext2 == null) {
        break missingId;
      }

      id = R.id.img_soon_pay;
      ImageView imgSoonPay = rootView.findViewById(id);
      if (imgSoonPay == null) {
        break missingId;
      }

      id = R.id.img_third_account;
      ImageView imgThirdAccount = rootView.findViewById(id);
      if (imgThirdAccount == null) {
        break missingId;
      }

      id = R.id.rl_account_unbind;
      RoundRelativeLayout rlAccountUnbind = rootView.findViewById(id);
      if (rlAccountUnbind == null) {
        break missingId;
      }

      id = R.id.rl_bank_logo;
      RelativeLayout rlBankLogo = rootView.findViewById(id);
      if (rlBankLogo == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RoundRelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rl_union_unbind;
      RoundRelativeLayout rlUnionUnbind = rootView.findViewById(id);
      if (rlUnionUnbind == null) {
        break missingId;
      }

      // From here the nine TextView lookups run; tv_send and tv_send2 are separate IDs and both
      // must exist.
      id = R.id.tv_account_unbind;
      TextView tvAccountUnbind = rootView.findViewById(id);
      if (tvAccountUnbind == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_pay;
      TextView tvOnlinePay = rootView.findViewById(id);
      if (tvOnlinePay == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_remove_account;
      TextView tvRemoveAccount = rootView.findViewById(id);
      if (tvRemoveAccount == null) {
        break missingId;
      }

      id = R.id.tv_remove_union;
      TextView tvRemoveUnion = rootView.findViewById(id);
      if (tvRemoveUnion == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send2;
      TextView tvSend2 = rootView.findViewById(id);
      if (tvSend2 == null) {
        break missingId;
      }

      id = R.id.tv_union_unbind;
      TextView tvUnionUnbind = rootView.findViewById(id);
      if (tvUnionUnbind == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; many share the ImageView or
      // TextView type, so swapping two would compile but bind the wrong views.
      return new ActivityBankListMBinding((LinearLayout) rootView, image, imgBg, imgNext, imgNext2,
          imgSoonPay, imgThirdAccount, rlAccountUnbind, rlBankLogo, rlItem, rlUnionUnbind,
          tvAccountUnbind, tvName, tvOnlinePay, tvRecharge, tvRemoveAccount, tvRemoveUnion, tvSend,
          tvSend2, tvUnionUnbind);
    }
    // Example: with every view present except tv_recharge, the checks stop at the fourteenth
    // lookup and id equals R.id.tv_recharge, so the message ends with that ID's resource name; the
    // five later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
