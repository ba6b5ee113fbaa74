/*
 * Binds R.layout.good_products_list_item, whose LinearLayout root holds five TextViews, giving
 * typed access to each. inflate creates the views and calls bind. bind checks that each of the
 * five IDs resolves and throws naming the first absent one. Otherwise it returns an instance whose
 * getRoot is the inflated LinearLayout.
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

public final class GoodProductsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTitle;

  private GoodProductsListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBank,
      @NonNull TextView tvData, @NonNull TextView tvMoney, @NonNull TextView tvRate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBank = tvBank;
    this.tvData = tvData;
    this.tvMoney = tvMoney;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodProductsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodProductsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params suited to parent without
    // adding it; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.good_products_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodProductsListItemBinding bind(@NonNull View rootView) {
    int id;
    // If tv_bank is missing, the block exits at the first check, so tv_data and the rest are never
    // searched and only tv_bank is reported.
    missingId: {
      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the LinearLayout cast ties this binding
      // to that root type.
      return new GoodProductsListItemBinding((LinearLayout) rootView, tvBank, tvData, tvMoney,
          tvRate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
