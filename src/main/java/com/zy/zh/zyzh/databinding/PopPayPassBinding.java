/*
 * Binds R.layout.pop_pay_pass under a RelativeLayout root and keeps seven children: three
 * TextViews, a close ImageView, a title RelativeLayout, a PwdKeyboardView from
 * com.garneren.lib.keyboard and an EwalletPassWordView from com.citycard.cashier.widget. The two
 * library widgets are exposed as their own types, so callers can use their methods without
 * casting. inflate builds the tree and hands it to bind, which confirms every child before the
 * private constructor stores them.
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

import com.citycard.cashier.widget.EwalletPassWordView;
import com.garneren.lib.keyboard.PwdKeyboardView;
import com.zy.zh.zyzh.R;

public final class PopPayPassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amoutTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final PwdKeyboardView ewalletKeyboardView;

  @NonNull
  public final EwalletPassWordView ewalletPasswordView;

  @NonNull
  public final TextView forgetTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final RelativeLayout titleRela;

  /**
   * Private, and bind is its only caller, so each argument has already passed a null check.
   */
  private PopPayPassBinding(@NonNull RelativeLayout rootView, @NonNull TextView amoutTv,
      @NonNull ImageView closeIv, @NonNull PwdKeyboardView ewalletKeyboardView,
      @NonNull EwalletPassWordView ewalletPasswordView, @NonNull TextView forgetTv,
      @NonNull TextView tipTv, @NonNull RelativeLayout titleRela) {
    this.rootView = rootView;
    this.amoutTv = amoutTv;
    this.closeIv = closeIv;
    this.ewalletKeyboardView = ewalletKeyboardView;
    this.ewalletPasswordView = ewalletPasswordView;
    this.forgetTv = forgetTv;
    this.tipTv = tipTv;
    this.titleRela = titleRela;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayPassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the inflated root for bind. Attaching, when requested, is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_pay_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayPassBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in fixed order. The first null exits the block with id still set to that
    // view's id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.amout_tv;
      TextView amoutTv = rootView.findViewById(id);
      if (amoutTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.ewallet_keyboard_view;
      // The assignment casts to PwdKeyboardView, so a different view class under this id throws
      // ClassCastException here instead of reaching the missing-id message.
      PwdKeyboardView ewalletKeyboardView = rootView.findViewById(id);
      if (ewalletKeyboardView == null) {
        break missingId;
      }

      id = R.id.ewallet_password_view;
      EwalletPassWordView ewalletPasswordView = rootView.findViewById(id);
      if (ewalletPasswordView == null) {
        break missingId;
      }

      id = R.id.forget_tv;
      TextView forgetTv = rootView.findViewById(id);
      if (forgetTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_rela;
      RelativeLayout titleRela = rootView.findViewById(id);
      if (titleRela == null) {
        break missingId;
      }

      return new PopPayPassBinding((RelativeLayout) rootView, amoutTv, closeIv, ewalletKeyboardView,
          ewalletPasswordView, forgetTv, tipTv, titleRela);
    }
    // Turns the numeric id into its resource name, so the message says which child of the layout
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
