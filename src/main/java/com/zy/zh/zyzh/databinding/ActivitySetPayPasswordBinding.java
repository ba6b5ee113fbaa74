/*
 * Binds the activity_set_pay_password layout: a LinearLayout root holding two custom widgets,
 * PwdKeyboardView and EwalletPassWordView, and three TextViews. bind resolves all five children by
 * id and passes them to the private constructor, so every public field is non-null. inflate only
 * creates the view tree and then defers to bind.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.citycard.cashier.widget.EwalletPassWordView;
import com.garneren.lib.keyboard.PwdKeyboardView;
import com.zy.zh.zyzh.R;

public final class ActivitySetPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PwdKeyboardView ewalletKeyboardView;

  @NonNull
  public final EwalletPassWordView ewalletPasswordView;

  @NonNull
  public final TextView tvBotTips;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTopTips;

  private ActivitySetPayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull PwdKeyboardView ewalletKeyboardView,
      @NonNull EwalletPassWordView ewalletPasswordView, @NonNull TextView tvBotTips,
      @NonNull TextView tvSend, @NonNull TextView tvTopTips) {
    this.rootView = rootView;
    this.ewalletKeyboardView = ewalletKeyboardView;
    this.ewalletPasswordView = ewalletPasswordView;
    this.tvBotTips = tvBotTips;
    this.tvSend = tvSend;
    this.tvTopTips = tvTopTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; given a parent, it only derives layout params from it.
    // Attachment happens below, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_set_pay_password, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPayPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The block is left either by the return at its end or by a break. Only the break path reaches
    // the exception code, with id set to the lookup that returned null, e.g. R.id.tv_send if the
    // first three views exist.
    missingId: {
      id = R.id.ewallet_keyboard_view;
      // The cast requires the element with this id to be a PwdKeyboardView or a subclass; any
      // other widget type fails with ClassCastException rather than the missing-view exception.
      PwdKeyboardView ewalletKeyboardView = (PwdKeyboardView) rootView.findViewById(id);
      if (ewalletKeyboardView == null) {
        break missingId;
      }

      id = R.id.ewallet_password_view;
      EwalletPassWordView ewalletPasswordView = (EwalletPassWordView) rootView.findViewById(id);
      if (ewalletPasswordView == null) {
        break missingId;
      }

      id = R.id.tv_bot_tips;
      TextView tvBotTips = (TextView) rootView.findViewById(id);
      if (tvBotTips == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_top_tips;
      TextView tvTopTips = (TextView) rootView.findViewById(id);
      if (tvTopTips == null) {
        break missingId;
      }

      return new ActivitySetPayPasswordBinding((LinearLayout) rootView, ewalletKeyboardView,
          ewalletPasswordView, tvBotTips, tvSend, tvTopTips);
    }
    // getResourceName turns the numeric id back into its package:id/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
