/*
 * Ties the activity_payment_code layout to typed references, so callers reach its views through
 * public final fields instead of their own lookups. Callers either give inflate a LayoutInflater,
 * which builds the hierarchy and passes its root on to bind, or hand an existing root straight to
 * bind. bind checks each needed view once, in a fixed order, and stores the results; the binding
 * keeps no other state, so its fields never change after construction. A missing view ends in a
 * NullPointerException naming its id, while a view of the wrong class, or a root that is not a
 * LinearLayout, ends in a ClassCastException.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

/**
 * The constructor is private, so every instance comes out of bind, and both inflate overloads end
 * there too; a caller holding a binding can rely on all its fields being non-null.
 */
public final class ActivityPaymentCodeBinding implements ViewBinding {
  /**
   * Held privately and handed out only by getRoot, typed as LinearLayout; it is the very object
   * that llBg also points to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final RelativeLayout codeShowLayout;

  @NonNull
  public final LinearLayout codeSignLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView imgNext;

  /**
   * Unlike the other fields, this one is not found by id: bind sets it to the root view itself, so
   * it can never be the missing view and is always the same object as getRoot().
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final ImageView paymentBalanceIv;

  @NonNull
  public final RelativeLayout paymentBalanceRela;

  @NonNull
  public final TextView paymentBalanceTv;

  @NonNull
  public final ImageView paymentCode;

  @NonNull
  public final TextView paymentIntroduce;

  @NonNull
  public final TextView paymentRefresh;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final CheckBox signCheckbox;

  @NonNull
  public final LinearLayout signLl;

  @NonNull
  public final TextView signOpen;

  @NonNull
  public final TextView tvPayIsOpen;

  @NonNull
  public final TextView tvRefreshTip;

  @NonNull
  public final TextView tvTipsXy;

  private ActivityPaymentCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView barTitle,
      @NonNull RelativeLayout codeShowLayout, @NonNull LinearLayout codeSignLayout,
      @NonNull ImageView imageBack, @NonNull ImageView imageRight, @NonNull ImageView imgNext,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llIntroduce,
      @NonNull ImageView paymentBalanceIv, @NonNull RelativeLayout paymentBalanceRela,
      @NonNull TextView paymentBalanceTv, @NonNull ImageView paymentCode,
      @NonNull TextView paymentIntroduce, @NonNull TextView paymentRefresh,
      @NonNull RelativeLayout rlActionBar, @NonNull CheckBox signCheckbox,
      @NonNull LinearLayout signLl, @NonNull TextView signOpen, @NonNull TextView tvPayIsOpen,
      @NonNull TextView tvRefreshTip, @NonNull TextView tvTipsXy) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.codeShowLayout = codeShowLayout;
    this.codeSignLayout = codeSignLayout;
    this.imageBack = imageBack;
    this.imageRight = imageRight;
    this.imgNext = imgNext;
    this.llBg = llBg;
    this.llIntroduce = llIntroduce;
    this.paymentBalanceIv = paymentBalanceIv;
    this.paymentBalanceRela = paymentBalanceRela;
    this.paymentBalanceTv = paymentBalanceTv;
    this.paymentCode = paymentCode;
    this.paymentIntroduce = paymentIntroduce;
    this.paymentRefresh = paymentRefresh;
    this.rlActionBar = rlActionBar;
    this.signCheckbox = signCheckbox;
    this.signLl = signLl;
    this.signOpen = signOpen;
    this.tvPayIsOpen = tvPayIsOpen;
    this.tvRefreshTip = tvRefreshTip;
    this.tvTipsXy = tvTipsXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to build the root's layout parameters from,
    // and nothing gets attached; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent still lets the inflater build layout
    // parameters for the root, but the return value stays the layout's own root, which bind needs;
    // with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_payment_code, parent, false);
    // Attaching needs a real parent: with attachToParent true and parent null, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // When every lookup hits, the method returns from inside this block, so the code after it runs
    // only after a break, and id then still holds the id that failed. For example, if bar_title is
    // found but code_show_layout is not, the message names code_show_layout and the later ids are
    // never checked.
    missingId: {
      id = R.id.bar_title;
      // findViewById searches rootView and everything under it; the result is cast to TextView on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // being reported as missing.
      TextView barTitle = rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.code_show_layout;
      RelativeLayout codeShowLayout = rootView.findViewById(id);
      if (codeShowLayout == null) {
        break missingId;
      }

      id = R.id.code_sign_layout;
      LinearLayout codeSignLayout = rootView.findViewById(id);
      if (codeSignLayout == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here,
      // before llIntroduce and the later views are checked.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.ll_introduce;
      LinearLayout llIntroduce = rootView.findViewById(id);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.payment_balance_iv;
      ImageView paymentBalanceIv = rootView.findViewById(id);
      if (paymentBalanceIv == null) {
        break missingId;
      }

      id = R.id.payment_balance_rela;
      RelativeLayout paymentBalanceRela = rootView.findViewById(id);
      if (paymentBalanceRela == null) {
        break missingId;
      }

      id = R.id.payment_balance_tv;
      TextView paymentBalanceTv = rootView.findViewById(id);
      if (paymentBalanceTv == null) {
        break missingId;
      }

      id = R.id.payment_code;
      ImageView paymentCode = rootView.findViewById(id);
      if (paymentCode == null) {
        break missingId;
      }

      id = R.id.payment_introduce;
      TextView paymentIntroduce = rootView.findViewById(id);
      if (paymentIntroduce == null) {
        break missingId;
      }

      id = R.id.payment_refresh;
      TextView paymentRefresh = rootView.findViewById(id);
      if (paymentRefresh == null) {
        break missingId;
      }

      id = R.id.rl_actionBar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.sign_checkbox;
      CheckBox signCheckbox = rootView.findViewById(id);
      if (signCheckbox == null) {
        break missingId;
      }

      id = R.id.sign_ll;
      LinearLayout signLl = rootView.findViewById(id);
      if (signLl == null) {
        break missingId;
      }

      id = R.id.sign_open;
      TextView signOpen = rootView.findViewById(id);
      if (signOpen == null) {
        break missingId;
      }

      id = R.id.tv_pay_is_open;
      TextView tvPayIsOpen = rootView.findViewById(id);
      if (tvPayIsOpen == null) {
        break missingId;
      }

      id = R.id.tv_refresh_tip;
      TextView tvRefreshTip = rootView.findViewById(id);
      if (tvRefreshTip == null) {
        break missingId;
      }

      id = R.id.tv_tips_xy;
      TextView tvTipsXy = rootView.findViewById(id);
      if (tvTipsXy == null) {
        break missingId;
      }

      // rootView already passed the cast above, so this one cannot fail; the root and llBg go in
      // as the same object.
      return new ActivityPaymentCodeBinding((LinearLayout) rootView, barTitle, codeShowLayout,
          codeSignLayout, imageBack, imageRight, imgNext, llBg, llIntroduce, paymentBalanceIv,
          paymentBalanceRela, paymentBalanceTv, paymentCode, paymentIntroduce, paymentRefresh,
          rlActionBar, signCheckbox, signLl, signOpen, tvPayIsOpen, tvRefreshTip, tvTipsXy);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // an id unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
