/*
 * Binds the R.layout.pop_unionpay_online tree into eight typed references under a RelativeLayout
 * root, including the app's own KeyBoardView and PsView. Callers inflate through either inflate
 * overload or hand an existing tree to bind, and every path passes through bind. bind resolves
 * each child by ID and builds the instance only when all of them are present. A missing child
 * aborts with a NullPointerException naming its resource, so the non-null fields can be used
 * without checks.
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

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.KeyBoardView;
import com.zy.zh.zyzh.view.PsView;

public final class PopUnionpayOnlineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amoutTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final KeyBoardView keyboardView;

  @NonNull
  public final PsView psView;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final RelativeLayout titleRela;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvPhone;

  private PopUnionpayOnlineBinding(@NonNull RelativeLayout rootView, @NonNull TextView amoutTv,
      @NonNull ImageView closeIv, @NonNull KeyBoardView keyboardView, @NonNull PsView psView,
      @NonNull TextView tipTv, @NonNull RelativeLayout titleRela, @NonNull TextView tvCountDown,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.amoutTv = amoutTv;
    this.closeIv = closeIv;
    this.keyboardView = keyboardView;
    this.psView = psView;
    this.tipTv = tipTv;
    this.titleRela = titleRela;
    this.tvCountDown = tvCountDown;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUnionpayOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root carries no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUnionpayOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView below does that only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.pop_unionpay_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUnionpayOnlineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from amout_tv to tv_phone, and id is reassigned before each one.
    // If keyboard_view is the first absent view, the break leaves id at R.id.keyboard_view and the
    // message names it, whatever follows. Because the locals are typed, a view found under an ID
    // but of an incompatible class fails with ClassCastException at its assignment instead.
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

      id = R.id.keyboard_view;
      KeyBoardView keyboardView = rootView.findViewById(id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.ps_view;
      PsView psView = rootView.findViewById(id);
      if (psView == null) {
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

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout assumes the layout's top element is one; otherwise this
      // throws ClassCastException.
      return new PopUnionpayOnlineBinding((RelativeLayout) rootView, amoutTv, closeIv, keyboardView,
          psView, tipTv, titleRela, tvCountDown, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
