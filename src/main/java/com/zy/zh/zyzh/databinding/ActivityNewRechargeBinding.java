/*
 * Inflates the activity_new_recharge layout, or wraps an already inflated view, and exposes its
 * LinearLayout root plus ten child views as final fields, one of them the project's
 * EditTextWithDel type. Callers get an instance only through inflate or bind. bind performs every
 * lookup in a fixed order and hands the results to the private constructor, so each field is set
 * once and is never null afterwards.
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
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivityNewRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNo;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final EditTextWithDel recharge;

  @NonNull
  public final TextView rechargeBtn;

  @NonNull
  public final TextView rechargeMark;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final RelativeLayout relative;

  private ActivityNewRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardIv,
      @NonNull TextView cardName, @NonNull TextView cardNo, @NonNull TextView cardTv,
      @NonNull ImageView imageNext, @NonNull EditTextWithDel recharge,
      @NonNull TextView rechargeBtn, @NonNull TextView rechargeMark, @NonNull TextView rechargeTv,
      @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.cardIv = cardIv;
    this.cardName = cardName;
    this.cardNo = cardNo;
    this.cardTv = cardTv;
    this.imageNext = imageNext;
    this.recharge = recharge;
    this.rechargeBtn = rechargeBtn;
    this.rechargeMark = rechargeMark;
    this.rechargeTv = rechargeTv;
    this.relative = relative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, narrowed to LinearLayout by the cast done there.
    return rootView;
  }

  @NonNull
  public static ActivityNewRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards keeps the parent's layout
    // params on the root while leaving the attach decision to attachToParent; a true flag with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_new_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_iv;
      // findViewById searches only rootView and its descendants, so views with the same id
      // elsewhere in the window are never picked up.
      ImageView cardIv = rootView.findViewById(id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_no;
      TextView cardNo = rootView.findViewById(id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.card_tv;
      TextView cardTv = rootView.findViewById(id);
      if (cardTv == null) {
        break missingId;
      }

      id = R.id.image_next;
      ImageView imageNext = rootView.findViewById(id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.recharge;
      // The result type is inferred from the variable; if the view under this id is not an
      // EditTextWithDel, the assignment throws ClassCastException rather than taking the
      // missing-view path.
      EditTextWithDel recharge = rootView.findViewById(id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      TextView rechargeBtn = rootView.findViewById(id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.recharge_mark;
      TextView rechargeMark = rootView.findViewById(id);
      if (rechargeMark == null) {
        break missingId;
      }

      id = R.id.recharge_tv;
      TextView rechargeTv = rootView.findViewById(id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top view is a LinearLayout.
      return new ActivityNewRechargeBinding((LinearLayout) rootView, cardIv, cardName, cardNo,
          cardTv, imageNext, recharge, rechargeBtn, rechargeMark, rechargeTv, relative);
    }
    // Reached only through a break, with id still holding the lookup that failed; later ids are
    // never checked, so one run reports exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
