/*
 * Builds or wraps the payment detail view tree and keeps typed references to its seven required
 * children, one ImageView and six TextViews, under a LinearLayout root. inflate produces the tree
 * and delegates to bind, which finds every child before the private constructor runs, so callers
 * can use any field without a null check. Lookups are limited to this root, so tv_car_code is
 * bound here as a TextView while ActivityBreakRegulationsBinding binds the same id as an EditText.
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

public final class ActivityBreakRegulationsPaymentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPaymentState;

  @NonNull
  public final TextView tvCarCode;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvPaymentLabel;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvPenaltyNumber;

  @NonNull
  public final TextView tvPunishAmount;

  /**
   * Private, so bind is the only caller, and it passes views only after all seven lookups succeed.
   */
  private ActivityBreakRegulationsPaymentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPaymentState, @NonNull TextView tvCarCode, @NonNull TextView tvCarType,
      @NonNull TextView tvPaymentLabel, @NonNull TextView tvPaymentTime,
      @NonNull TextView tvPenaltyNumber, @NonNull TextView tvPunishAmount) {
    this.rootView = rootView;
    this.imgPaymentState = imgPaymentState;
    this.tvCarCode = tvCarCode;
    this.tvCarType = tvCarType;
    this.tvPaymentLabel = tvPaymentLabel;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPenaltyNumber = tvPenaltyNumber;
    this.tvPunishAmount = tvPunishAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreakRegulationsPaymentDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root unattached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreakRegulationsPaymentDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and addView attaches the root. With attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_break_regulations_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreakRegulationsPaymentDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The image is checked first, so a layout without img_payment_state is reported under that
      // id even if other children are missing too.
      id = R.id.img_payment_state;
      ImageView imgPaymentState = rootView.findViewById(id);
      if (imgPaymentState == null) {
        break missingId;
      }

      // Since EditText extends TextView, either widget satisfies this lookup.
      id = R.id.tv_car_code;
      TextView tvCarCode = rootView.findViewById(id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_payment_label;
      TextView tvPaymentLabel = rootView.findViewById(id);
      if (tvPaymentLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_time;
      TextView tvPaymentTime = rootView.findViewById(id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      id = R.id.tv_penalty_number;
      TextView tvPenaltyNumber = rootView.findViewById(id);
      if (tvPenaltyNumber == null) {
        break missingId;
      }

      id = R.id.tv_punish_amount;
      TextView tvPunishAmount = rootView.findViewById(id);
      if (tvPunishAmount == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityBreakRegulationsPaymentDetailBinding((LinearLayout) rootView,
          imgPaymentState, tvCarCode, tvCarType, tvPaymentLabel, tvPaymentTime, tvPenaltyNumber,
          tvPunishAmount);
    }
    // id still holds the value set just before the failed lookup, which makes the message name
    // that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
