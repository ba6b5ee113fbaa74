/*
 * Binds the violation_regulations_info_item layout: a LinearLayout root and seven TextViews found
 * by id. inflate builds the tree from the layout resource and hands it to bind, which resolves the
 * ids in a fixed order and only then calls the private constructor, so every public field is
 * non-null. The first id that findViewById cannot resolve aborts the whole bind with a
 * NullPointerException carrying that id's resource name, and no partial binding is returned.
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

public final class ViolationRegulationsInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvStauet;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ViolationRegulationsInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvCity, @NonNull TextView tvCode,
      @NonNull TextView tvPay, @NonNull TextView tvStauet, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvCode = tvCode;
    this.tvPay = tvPay;
    this.tvStauet = tvStauet;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root's layout params are not derived from any container
   * and nothing is attached.
   */
  @NonNull
  public static ViolationRegulationsInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViolationRegulationsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout's own root view, which bind
    // requires, rather than the parent.
    View root = inflater.inflate(R.layout.violation_regulations_info_item, parent, false);
    // parent is @Nullable, but this branch dereferences it, so callers passing true must also pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViolationRegulationsInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // findViewById also checks the root itself and searches all descendants, so a view with the id
    // at any depth satisfies its lookup.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_stauet;
      TextView tvStauet = rootView.findViewById(id);
      if (tvStauet == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of a different class throws ClassCastException.
      return new ViolationRegulationsInfoItemBinding((LinearLayout) rootView, tvAddress, tvCity,
          tvCode, tvPay, tvStauet, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
