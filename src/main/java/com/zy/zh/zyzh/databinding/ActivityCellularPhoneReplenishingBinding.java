/*
 * Binds the activity_cellular_phone_replenishing layout, which has twelve required children: two
 * plain Views, an EditTextWithDel, a GridView, an ImageView, a LinearLayout and six TextViews.
 * inflate turns the layout into a tree and hands the root to bind. bind looks each child up in a
 * fixed order and stops at the first one missing, so its id is the one reported. Only when all
 * twelve are found does the private constructor build the binding, with every final field
 * non-null.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivityCellularPhoneReplenishingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget type carrying this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final EditTextWithDel etPhone;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvChf;

  @NonNull
  public final TextView tvImmediateRecharge;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvSpecialPrice;

  @NonNull
  public final TextView tvTips;

  /**
   * Receives views that bind has already checked as non-null, so it only stores them.
   */
  private ActivityCellularPhoneReplenishingBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull View dividerBottom, @NonNull EditTextWithDel etPhone,
      @NonNull GridView gridview, @NonNull ImageView image, @NonNull LinearLayout linear,
      @NonNull TextView tvChf, @NonNull TextView tvImmediateRecharge, @NonNull TextView tvReminder,
      @NonNull TextView tvSpecial, @NonNull TextView tvSpecialPrice, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.etPhone = etPhone;
    this.gridview = gridview;
    this.image = image;
    this.linear = linear;
    this.tvChf = tvChf;
    this.tvImmediateRecharge = tvImmediateRecharge;
    this.tvReminder = tvReminder;
    this.tvSpecial = tvSpecial;
    this.tvSpecialPrice = tvSpecialPrice;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCellularPhoneReplenishingBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCellularPhoneReplenishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, which keeps the returned view equal to the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_cellular_phone_replenishing, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCellularPhoneReplenishingBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id at the failed lookup. For
    // example, if et_phone and tv_tips are both missing, the block stops at et_phone, the third
    // lookup, and tv_tips is never checked.
    missingId: {
      id = R.id.divider;
      // Neither divider lookup is cast, so only absence can fail here, never the view's type.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // The view under et_phone must be an EditTextWithDel or a subclass of it, or the cast throws
      // ClassCastException.
      EditTextWithDel etPhone = (EditTextWithDel) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = (GridView) rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linear;
      // This looks for a child id. The root's own type is checked separately by the cast at
      // construction.
      LinearLayout linear = (LinearLayout) rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_chf;
      TextView tvChf = (TextView) rootView.findViewById(id);
      if (tvChf == null) {
        break missingId;
      }

      id = R.id.tv_immediate_recharge;
      TextView tvImmediateRecharge = (TextView) rootView.findViewById(id);
      if (tvImmediateRecharge == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = (TextView) rootView.findViewById(id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_special;
      TextView tvSpecial = (TextView) rootView.findViewById(id);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.tv_special_price;
      TextView tvSpecialPrice = (TextView) rootView.findViewById(id);
      if (tvSpecialPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast needs the layout's outer element to be a LinearLayout.
      return new ActivityCellularPhoneReplenishingBinding((LinearLayout) rootView, divider,
          dividerBottom, etPhone, gridview, image, linear, tvChf, tvImmediateRecharge, tvReminder,
          tvSpecial, tvSpecialPrice, tvTips);
    }
    // Converts the id left by the break into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
