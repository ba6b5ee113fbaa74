/*
 * Gives typed access to the child views of the activity_charging_pile_setting layout. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each of nineteen required
 * children by id and throws if any is absent; otherwise it passes them all to the private
 * constructor. The resulting object keeps final references to the root and every child, so callers
 * read views through its fields instead of repeating findViewById.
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
import com.zy.zh.zyzh.view.BubbleProgressView;

public final class ActivityChargingPileSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to LinearLayout, so binding succeeds
   * only if the layout's top-level element is one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is assigned once in the constructor and is non-null after
   * bind returns, because bind constructs only after each lookup has found its view.
   */
  @NonNull
  public final BubbleProgressView bpv;

  @NonNull
  public final ImageView imageDui;

  @NonNull
  public final ImageView imageJia;

  @NonNull
  public final ImageView imageJian;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDui;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance, and bind null-checks every argument
   * first.
   */
  private ActivityChargingPileSettingBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleProgressView bpv, @NonNull ImageView imageDui, @NonNull ImageView imageJia,
      @NonNull ImageView imageJian, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearTime,
      @NonNull LinearLayout linearTop, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvBalance, @NonNull TextView tvDui, @NonNull TextView tvMoney,
      @NonNull TextView tvPay, @NonNull TextView tvSend, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bpv = bpv;
    this.imageDui = imageDui;
    this.imageJia = imageJia;
    this.imageJian = imageJian;
    this.linear = linear;
    this.linearBottom = linearBottom;
    this.linearTime = linearTime;
    this.linearTop = linearTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvBalance = tvBalance;
    this.tvDui = tvDui;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
  }

  /**
   * Returns the view that was passed to bind, already typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container. The caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityChargingPileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingPileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root.
    // attachToRoot is always false here because with true, inflate would return the parent instead
    // of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_charging_pile_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingPileSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. With image_jia and tv_time both
      // absent, the exception names only image_jia.
      id = R.id.bpv;
      BubbleProgressView bpv = rootView.findViewById(id);
      if (bpv == null) {
        break missingId;
      }

      id = R.id.image_dui;
      ImageView imageDui = rootView.findViewById(id);
      if (imageDui == null) {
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

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = rootView.findViewById(id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_time;
      LinearLayout linearTime = rootView.findViewById(id);
      if (linearTime == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_dui;
      TextView tvDui = rootView.findViewById(id);
      if (tvDui == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ActivityChargingPileSettingBinding((LinearLayout) rootView, bpv, imageDui,
          imageJia, imageJian, linear, linearBottom, linearTime, linearTop, tv1, tv2, tv3, tv4, tv5,
          tvBalance, tvDui, tvMoney, tvPay, tvSend, tvTime);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows a name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails the whole bind; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
