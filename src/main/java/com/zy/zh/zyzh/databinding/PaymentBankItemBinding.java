/*
 * Binds payment_bank_item, a RelativeLayout root holding the ImageView bank_ic and the TextView
 * bank_tv. inflate builds the tree and hands it to bind. bind checks bank_ic before bank_tv and
 * throws an exception naming whichever is missing first; otherwise it returns an instance whose
 * fields are all non-null.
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

public final class PaymentBankItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bankIc;

  @NonNull
  public final TextView bankTv;

  private PaymentBankItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bankIc,
      @NonNull TextView bankTv) {
    this.rootView = rootView;
    this.bankIc = bankIc;
    this.bankTv = bankTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent set layout parameters. Adding the view is a
    // separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBankItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the first missing view can be reported by name.
    int id;
    // If bank_ic is found but bank_tv returns null, the break leaves id set to bank_tv and the
    // exception names it. If bank_ic is missing, bank_tv is never searched.
    missingId: {
      id = R.id.bank_ic;
      ImageView bankIc = rootView.findViewById(id);
      if (bankIc == null) {
        break missingId;
      }

      id = R.id.bank_tv;
      TextView bankTv = rootView.findViewById(id);
      if (bankTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new PaymentBankItemBinding((RelativeLayout) rootView, bankIc, bankTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
