/*
 * Binds the my_bank_item layout, rooted in a RelativeLayout, to nine typed fields, including a
 * CircleImageView and the app's RoundRelativeLayout. The inflate overloads create the layout and
 * pass it to bind. bind looks up each child by ID in a fixed order and returns a binding only if
 * all nine exist, otherwise it throws with the first missing ID.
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
import com.zy.zh.zyzh.view.RoundRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyBankItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView, so the view with ID img_bank_logo must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final CircleImageView imgBankLogo;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgSoonPay;

  @NonNull
  public final ImageView imgThirdAccount;

  @NonNull
  public final RelativeLayout rlBankLogo;

  @NonNull
  public final RoundRelativeLayout rlItem;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvOnlinePay;

  @NonNull
  public final TextView tvRecharge;

  private MyBankItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgBankLogo, @NonNull ImageView imgBg,
      @NonNull ImageView imgSoonPay, @NonNull ImageView imgThirdAccount,
      @NonNull RelativeLayout rlBankLogo, @NonNull RoundRelativeLayout rlItem,
      @NonNull TextView tvBankCard, @NonNull TextView tvOnlinePay, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.imgBankLogo = imgBankLogo;
    this.imgBg = imgBg;
    this.imgSoonPay = imgSoonPay;
    this.imgThirdAccount = imgThirdAccount;
    this.rlBankLogo = rlBankLogo;
    this.rlItem = rlItem;
    this.tvBankCard = tvBankCard;
    this.tvOnlinePay = tvOnlinePay;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.my_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBankItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break leaves the block with id set to the failed lookup. For example, if img_soon_pay is
    // absent, the message names it and the six later IDs are not checked.
    missingId: {
      id = R.id.img_bank_logo;
      CircleImageView imgBankLogo = rootView.findViewById(id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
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

      id = R.id.rl_bank_logo;
      RelativeLayout rlBankLogo = rootView.findViewById(id);
      if (rlBankLogo == null) {
        break missingId;
      }

      id = R.id.rl_item;
      // findViewById takes its return type from the variable, so a view with ID rl_item that is
      // not a RoundRelativeLayout throws ClassCastException here before it reaches the null check.
      RoundRelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = rootView.findViewById(id);
      if (tvBankCard == null) {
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

      // The root's type is never checked above, so a root that is not a RelativeLayout fails at
      // this cast.
      return new MyBankItemBinding((RelativeLayout) rootView, imgBankLogo, imgBg, imgSoonPay,
          imgThirdAccount, rlBankLogo, rlItem, tvBankCard, tvOnlinePay, tvRecharge);
    }
    // getResourceName gives the package:type/entry form, so the message names the ID instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
