/*
 * Turns the activity_convenient_pay_state layout into a typed holder. Its fields cover a divider,
 * two status images, an included action bar, and text views for the amount, the pay type, the
 * transaction number and what was paid. inflate builds the tree without attaching it during
 * inflation and hands the root to bind, which checks each required ID in a fixed order. Once
 * construction succeeds, every field is final and non-null. The first absent ID aborts binding
 * with a NullPointerException that carries its resource name.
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

public final class ActivityConvenientPayStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View; only its presence is checked and no subtype is assumed.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView imgPaySuccess;

  @NonNull
  public final ImageView imgPaying;

  /**
   * Binding for the included action bar found under the top ID; its inner views are reached
   * through this object.
   */
  @NonNull
  public final ActivityActionbarBinding top;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPaySuccess;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTransactionNumber;

  @NonNull
  public final TextView tvWhatPay;

  private ActivityConvenientPayStateBinding(@NonNull LinearLayout rootView,
      @NonNull View divider1, @NonNull ImageView imgPaySuccess, @NonNull ImageView imgPaying,
      @NonNull ActivityActionbarBinding top, @NonNull TextView tvFinish,
      @NonNull TextView tvPayAmount, @NonNull TextView tvPaySuccess, @NonNull TextView tvPayType,
      @NonNull TextView tvTransactionNumber, @NonNull TextView tvWhatPay) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.imgPaySuccess = imgPaySuccess;
    this.imgPaying = imgPaying;
    this.top = top;
    this.tvFinish = tvFinish;
    this.tvPayAmount = tvPayAmount;
    this.tvPaySuccess = tvPaySuccess;
    this.tvPayType = tvPayType;
    this.tvTransactionNumber = tvTransactionNumber;
    this.tvWhatPay = tvWhatPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvenientPayStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvenientPayStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_convenient_pay_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvenientPayStateBinding bind(@NonNull View rootView) {
    // Shared by all lookups and reassigned before each findViewById, so the error path knows which
    // ID failed.
    int id;
    missingId: {
      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.img_pay_success;
      ImageView imgPaySuccess = rootView.findViewById(id);
      if (imgPaySuccess == null) {
        break missingId;
      }

      id = R.id.img_paying;
      ImageView imgPaying = rootView.findViewById(id);
      if (imgPaying == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The include is bound between the top and tv_finish checks, so an exception inside it stops
      // binding before any text view is looked up.
      ActivityActionbarBinding binding_top = ActivityActionbarBinding.bind(top);

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_success;
      TextView tvPaySuccess = rootView.findViewById(id);
      if (tvPaySuccess == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_transaction_number;
      TextView tvTransactionNumber = rootView.findViewById(id);
      if (tvTransactionNumber == null) {
        break missingId;
      }

      id = R.id.tv_what_pay;
      TextView tvWhatPay = rootView.findViewById(id);
      if (tvWhatPay == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityConvenientPayStateBinding((LinearLayout) rootView, divider1,
          imgPaySuccess, imgPaying, binding_top, tvFinish, tvPayAmount, tvPaySuccess, tvPayType,
          tvTransactionNumber, tvWhatPay);
    }
    // Only the first missing ID is reported. If both img_paying and tv_finish are absent, the
    // block breaks at img_paying and the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
