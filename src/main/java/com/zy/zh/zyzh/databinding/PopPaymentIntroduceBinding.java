/*
 * Binds R.layout.pop_payment_introduce, whose only looked-up child is the RelativeLayout
 * pop_payment_close. With a single lookup, bind checks it directly instead of using a labelled
 * block, and it throws before constructing if that child is missing.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class PopPaymentIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout popPaymentClose;

  private PopPaymentIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout popPaymentClose) {
    this.rootView = rootView;
    this.popPaymentClose = popPaymentClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPaymentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPaymentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the new root itself. The parent, if any, only gives it LayoutParams until
    // addView.
    View root = inflater.inflate(R.layout.pop_payment_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPaymentIntroduceBinding bind(@NonNull View rootView) {
    // findViewById also matches rootView itself, so this check passes if the root carries this id.
    RelativeLayout popPaymentClose = rootView.findViewById(R.id.pop_payment_close);
    if (popPaymentClose == null) {
      String missingId = rootView.getResources().getResourceName(R.id.pop_payment_close);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException after the lookup
    // has succeeded.
    return new PopPaymentIntroduceBinding((RelativeLayout) rootView, popPaymentClose);
  }
}
