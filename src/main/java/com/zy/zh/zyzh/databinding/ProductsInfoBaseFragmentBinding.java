/*
 * Binds the products_info_base_fragment layout by inflating it or taking an existing view tree,
 * then finding three LinearLayouts and eleven TextViews by id under a RelativeLayout root. Control
 * runs from either inflate overload into bind, and only bind calls the private constructor, after
 * every lookup has succeeded. Each instance therefore holds non-null references to all fourteen
 * views. Lookups run in a fixed order, and the first missing id stops the walk with an exception.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ProductsInfoBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvCharacteristic;

  @NonNull
  public final TextView tvExpenses;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvMaterials;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ProductsInfoBaseFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull TextView tvBasic, @NonNull TextView tvCharacteristic,
      @NonNull TextView tvExpenses, @NonNull TextView tvInfo, @NonNull TextView tvInterest,
      @NonNull TextView tvMaterials, @NonNull TextView tvMode, @NonNull TextView tvOther,
      @NonNull TextView tvOverdue, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.tvBasic = tvBasic;
    this.tvCharacteristic = tvCharacteristic;
    this.tvExpenses = tvExpenses;
    this.tvInfo = tvInfo;
    this.tvInterest = tvInterest;
    this.tvMaterials = tvMaterials;
    this.tvMode = tvMode;
    this.tvOther = tvOther;
    this.tvOverdue = tvOverdue;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsInfoBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsInfoBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when the caller asked to attach. The
    // parent is still passed so the root receives LayoutParams generated for that parent's type;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.products_info_base_fragment, parent, false);
    // A true flag with a null parent makes parent.addView throw NullPointerException, so a parent
    // is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsInfoBaseFragmentBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    // Each found view is a local scoped to this block, and a break leaves id holding the failed
    // lookup. For example, if linear1 and linear2 are found but linear3 is absent, id is
    // R.id.linear3 at the break, the remaining eleven lookups never run, and the message names
    // linear3.
    missingId: {
      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = rootView.findViewById(id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.tv_basic;
      TextView tvBasic = rootView.findViewById(id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tv_characteristic;
      TextView tvCharacteristic = rootView.findViewById(id);
      if (tvCharacteristic == null) {
        break missingId;
      }

      id = R.id.tv_expenses;
      TextView tvExpenses = rootView.findViewById(id);
      if (tvExpenses == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = rootView.findViewById(id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_materials;
      TextView tvMaterials = rootView.findViewById(id);
      if (tvMaterials == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_overdue;
      TextView tvOverdue = rootView.findViewById(id);
      if (tvOverdue == null) {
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

      // The root must be a RelativeLayout; any other class throws ClassCastException here even
      // though every id was found.
      return new ProductsInfoBaseFragmentBinding((RelativeLayout) rootView, linear1, linear2,
          linear3, tvBasic, tvCharacteristic, tvExpenses, tvInfo, tvInterest, tvMaterials, tvMode,
          tvOther, tvOverdue, tvTime, tvType);
    }
    // getResourceName gives the full package:type/entry form and throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
