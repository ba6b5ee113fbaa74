/*
 * Wraps the dialog_bottom_social_card layout, rooted in a RelativeLayout, with eleven typed child
 * references: one LinearLayout, three ImageViews, two RelativeLayouts and five TextViews. Both
 * inflate overloads build the tree and hand its root to bind, which resolves each child by id in a
 * fixed order. The constructor runs only after every lookup succeeded, so a binding either holds
 * all eleven views or is never created. Ids such as image_tips and tv_bank also appear in other
 * layouts; R.id constants are app-wide, and each lookup only searches the tree under the given
 * root.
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

public final class DialogBottomSocialCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomSocialCardPay;

  @NonNull
  public final ImageView imageTips;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPayLogo;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlPayType;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvHouseholdInfo;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  /**
   * Private; bind is the only caller and passes only views it has already found, so every field is
   * non-null.
   */
  private DialogBottomSocialCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSocialCardPay, @NonNull ImageView imageTips,
      @NonNull ImageView imgNext, @NonNull ImageView imgPayLogo, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlPayType, @NonNull TextView tvBank,
      @NonNull TextView tvHouseholdInfo, @NonNull TextView tvOrderAmount, @NonNull TextView tvPay,
      @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.bottomSocialCardPay = bottomSocialCardPay;
    this.imageTips = imageTips;
    this.imgNext = imgNext;
    this.imgPayLogo = imgPayLogo;
    this.rlClose = rlClose;
    this.rlPayType = rlPayType;
    this.tvBank = tvBank;
    this.tvHouseholdInfo = tvHouseholdInfo;
    this.tvOrderAmount = tvOrderAmount;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSocialCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach; the caller places the returned root, for example as a
    // dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSocialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.dialog_bottom_social_card, parent, false);
    // When true, parent must be non-null; the root is added to it before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSocialCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eleven lookups run top to bottom; the first null leaves the block with id still holding that
    // view's id. If rl_close is absent, the four earlier lookups have succeeded and the six after
    // it never run.
    missingId: {
      id = R.id.bottom_social_card_pay;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // repeated id in the layout would bind only one view.
      LinearLayout bottomSocialCardPay = (LinearLayout) rootView.findViewById(id);
      if (bottomSocialCardPay == null) {
        break missingId;
      }

      id = R.id.image_tips;
      ImageView imageTips = (ImageView) rootView.findViewById(id);
      if (imageTips == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = (ImageView) rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_pay_logo;
      ImageView imgPayLogo = (ImageView) rootView.findViewById(id);
      if (imgPayLogo == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = (RelativeLayout) rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_pay_type;
      RelativeLayout rlPayType = (RelativeLayout) rootView.findViewById(id);
      if (rlPayType == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = (TextView) rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_household_info;
      TextView tvHouseholdInfo = (TextView) rootView.findViewById(id);
      if (tvHouseholdInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = (TextView) rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; another class throws
      // ClassCastException.
      return new DialogBottomSocialCardBinding((RelativeLayout) rootView, bottomSocialCardPay,
          imageTips, imgNext, imgPayLogo, rlClose, rlPayType, tvBank, tvHouseholdInfo,
          tvOrderAmount, tvPay, tvPayType);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
