/*
 * Binds the commom_order_payment_item layout, a LinearLayout root with two TextViews, tvIdCode and
 * tvName. The inflate overloads create the tree and hand it to bind, which looks up tv_idCode then
 * tv_name and throws on the first that is missing, so a returned binding never holds a null field.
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

import com.zy.zh.zyzh.R;

public final class CommomOrderPaymentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIdCode;

  @NonNull
  public final TextView tvName;

  private CommomOrderPaymentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIdCode,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvIdCode = tvIdCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommomOrderPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommomOrderPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the add below happens only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.commom_order_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommomOrderPaymentItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The ID keeps the mixed-case name tv_idCode, so a missing view is reported under that exact
      // name.
      id = R.id.tv_idCode;
      TextView tvIdCode = rootView.findViewById(id);
      if (tvIdCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Requires a LinearLayout root.
      return new CommomOrderPaymentItemBinding((LinearLayout) rootView, tvIdCode, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
