/*
 * Binds the activity_my_health_code layout to twenty-three typed fields: seven ImageViews, five
 * LinearLayouts, three RelativeLayouts and eight TextViews. inflate creates the tree and forwards
 * it to bind. bind searches for each id in a fixed sequence and calls the private constructor only
 * after all are found. A single missing id aborts the whole binding with a NullPointerException
 * naming that id, so callers never see a binding with some fields unset.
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

public final class ActivityMyHealthCodeBinding implements ViewBinding {
  /**
   * The layout's top view as handed to bind; getRoot returns it unchanged, and bind's cast
   * requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageOr;

  @NonNull
  public final ImageView imgEmr;

  /**
   * Typed as LinearLayout although its name starts with img; bind assigns the view with id
   * img_explain to a LinearLayout variable, so an ImageView under that id would throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout imgExplain;

  @NonNull
  public final ImageView imgHealthRecord;

  @NonNull
  public final ImageView imgNext;

  /**
   * Also a LinearLayout despite the img prefix, with the same ClassCastException rule for the view
   * with id img_payment_refresh.
   */
  @NonNull
  public final LinearLayout imgPaymentRefresh;

  @NonNull
  public final ImageView ivModification;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPaymentInfo;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ImageView paymentBalanceIv;

  @NonNull
  public final TextView paymentBalanceTv;

  @NonNull
  public final RelativeLayout rlEmr;

  @NonNull
  public final RelativeLayout rlHealthRecord;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final TextView tvEmr;

  /**
   * Distinct from tvName: this field comes from id tv_mName, while tvName comes from tv_name.
   * Resource ids are case-sensitive, so the layout must keep both.
   */
  @NonNull
  public final TextView tvMName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so every instance passes through bind's null checks first; the constructor only
   * copies the twenty-three references and the root into final fields.
   */
  private ActivityMyHealthCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageOr, @NonNull ImageView imgEmr, @NonNull LinearLayout imgExplain,
      @NonNull ImageView imgHealthRecord, @NonNull ImageView imgNext,
      @NonNull LinearLayout imgPaymentRefresh, @NonNull ImageView ivModification,
      @NonNull LinearLayout llName, @NonNull LinearLayout llPaymentInfo,
      @NonNull LinearLayout llTip, @NonNull ImageView paymentBalanceIv,
      @NonNull TextView paymentBalanceTv, @NonNull RelativeLayout rlEmr,
      @NonNull RelativeLayout rlHealthRecord, @NonNull RelativeLayout rlPay,
      @NonNull TextView tvEmr, @NonNull TextView tvMName, @NonNull TextView tvName,
      @NonNull TextView tvPay, @NonNull TextView tvPhone, @NonNull TextView tvTime,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.image = image;
    this.imageOr = imageOr;
    this.imgEmr = imgEmr;
    this.imgExplain = imgExplain;
    this.imgHealthRecord = imgHealthRecord;
    this.imgNext = imgNext;
    this.imgPaymentRefresh = imgPaymentRefresh;
    this.ivModification = ivModification;
    this.llName = llName;
    this.llPaymentInfo = llPaymentInfo;
    this.llTip = llTip;
    this.paymentBalanceIv = paymentBalanceIv;
    this.paymentBalanceTv = paymentBalanceTv;
    this.rlEmr = rlEmr;
    this.rlHealthRecord = rlHealthRecord;
    this.rlPay = rlPay;
    this.tvEmr = tvEmr;
    this.tvMName = tvMName;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  /**
   * Returns the stored root, the same object passed to bind, so changes made through it act on
   * that tree directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the new root without parent
   * LayoutParams and unattached.
   */
  @NonNull
  public static ActivityMyHealthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHealthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new layout root, never the parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.activity_my_health_code, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it before
    // bind; a failing lookup then throws with the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each break leaves the labeled block with id set to the view just searched for. For example, if
   * image, image_or and img_emr are found but img_explain is absent, the break fires on the fourth
   * lookup with id equal to R.id.img_explain, and the remaining nineteen lookups are skipped.
   */
  @NonNull
  public static ActivityMyHealthCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_or;
      ImageView imageOr = rootView.findViewById(id);
      if (imageOr == null) {
        break missingId;
      }

      id = R.id.img_emr;
      ImageView imgEmr = rootView.findViewById(id);
      if (imgEmr == null) {
        break missingId;
      }

      id = R.id.img_explain;
      LinearLayout imgExplain = rootView.findViewById(id);
      if (imgExplain == null) {
        break missingId;
      }

      id = R.id.img_health_record;
      ImageView imgHealthRecord = rootView.findViewById(id);
      if (imgHealthRecord == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_payment_refresh;
      LinearLayout imgPaymentRefresh = rootView.findViewById(id);
      if (imgPaymentRefresh == null) {
        break missingId;
      }

      id = R.id.iv_modification;
      ImageView ivModification = rootView.findViewById(id);
      if (ivModification == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_payment_info;
      LinearLayout llPaymentInfo = rootView.findViewById(id);
      if (llPaymentInfo == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.payment_balance_iv;
      ImageView paymentBalanceIv = rootView.findViewById(id);
      if (paymentBalanceIv == null) {
        break missingId;
      }

      id = R.id.payment_balance_tv;
      TextView paymentBalanceTv = rootView.findViewById(id);
      if (paymentBalanceTv == null) {
        break missingId;
      }

      id = R.id.rl_emr;
      RelativeLayout rlEmr = rootView.findViewById(id);
      if (rlEmr == null) {
        break missingId;
      }

      id = R.id.rl_health_record;
      RelativeLayout rlHealthRecord = rootView.findViewById(id);
      if (rlHealthRecord == null) {
        break missingId;
      }

      id = R.id.rl_pay;
      RelativeLayout rlPay = rootView.findViewById(id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.tv_emr;
      TextView tvEmr = rootView.findViewById(id);
      if (tvEmr == null) {
        break missingId;
      }

      // Looks up tv_mName with a capital N; bind's NullPointerException names this exact id if the
      // layout spells it differently.
      id = R.id.tv_mName;
      TextView tvMName = rootView.findViewById(id);
      if (tvMName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded; the cast throws ClassCastException
      // if the given root is not a LinearLayout.
      return new ActivityMyHealthCodeBinding((LinearLayout) rootView, image, imageOr, imgEmr,
          imgExplain, imgHealthRecord, imgNext, imgPaymentRefresh, ivModification, llName,
          llPaymentInfo, llTip, paymentBalanceIv, paymentBalanceTv, rlEmr, rlHealthRecord, rlPay,
          tvEmr, tvMName, tvName, tvPay, tvPhone, tvTime, tvTip);
    }
    // Converts the failing numeric id into its resource name so the message points at a layout
    // entry; the label and this local share the name missingId without conflict because labels
    // have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
