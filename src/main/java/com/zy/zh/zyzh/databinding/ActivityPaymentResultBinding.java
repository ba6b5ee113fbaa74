/*
 * Gives typed access to the views of the activity_payment_result layout: twelve TextView,
 * LinearLayout and ImageView references kept in public final fields beside a private root. inflate
 * builds the hierarchy from a LayoutInflater and passes its root to bind; bind can also take a
 * root built elsewhere. bind checks the views in field order and fails on the first one that is
 * absent, so a returned binding never holds a null.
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

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class ActivityPaymentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final TextView originAmountTv;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final TextView promptTv1;

  @NonNull
  public final TextView promptTv2;

  @NonNull
  public final ImageView quickIv;

  @NonNull
  public final TextView quickTv;

  @NonNull
  public final TextView tvErrorMsg;

  private ActivityPaymentResultBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView btn1, @NonNull TextView btn2, @NonNull TextView discountTv,
      @NonNull LinearLayout llDiscount, @NonNull TextView originAmountTv, @NonNull TextView promptTv,
      @NonNull TextView promptTv1, @NonNull TextView promptTv2, @NonNull ImageView quickIv,
      @NonNull TextView quickTv, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.discountTv = discountTv;
    this.llDiscount = llDiscount;
    this.originAmountTv = originAmountTv;
    this.promptTv = promptTv;
    this.promptTv1 = promptTv1;
    this.promptTv2 = promptTv2;
    this.quickIv = quickIv;
    this.quickTv = quickTv;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters for the root and no attaching; the caller decides where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned view is this layout's root, which bind
    // requires; the parent, when given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_payment_result, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Every failed check breaks to the throw after this block while id keeps the failing id; if
    // all twelve are found, the return inside the block is taken. For example, with amount_tv and
    // btn1 present and btn2 absent, the exception names btn2.
    missingId: {
      id = R.id.amount_tv;
      // A view under this id that is not a TextView throws ClassCastException here rather than
      // counting as missing.
      TextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = rootView.findViewById(id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.origin_amount_tv;
      TextView originAmountTv = rootView.findViewById(id);
      if (originAmountTv == null) {
        break missingId;
      }

      id = R.id.prompt_tv;
      TextView promptTv = rootView.findViewById(id);
      if (promptTv == null) {
        break missingId;
      }

      id = R.id.prompt_tv1;
      TextView promptTv1 = rootView.findViewById(id);
      if (promptTv1 == null) {
        break missingId;
      }

      id = R.id.prompt_tv2;
      TextView promptTv2 = rootView.findViewById(id);
      if (promptTv2 == null) {
        break missingId;
      }

      id = R.id.quick_iv;
      ImageView quickIv = rootView.findViewById(id);
      if (quickIv == null) {
        break missingId;
      }

      id = R.id.quick_tv;
      TextView quickTv = rootView.findViewById(id);
      if (quickTv == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException even when every view was found.
      return new ActivityPaymentResultBinding((LinearLayout) rootView, amountTv, btn1, btn2,
          discountTv, llDiscount, originAmountTv, promptTv, promptTv1, promptTv2, quickIv, quickTv,
          tvErrorMsg);
    }
    // getResourceName yields the id's full package:type/entry name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
