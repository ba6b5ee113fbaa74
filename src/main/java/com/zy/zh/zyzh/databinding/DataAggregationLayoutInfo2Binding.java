/*
 * Inflates or wraps the data_aggregation_layout_info2 layout, exposing its root LinearLayout, the
 * same root again as linear, and six text views for access, address, area, country, village and
 * visitors. The inflate overloads build the tree and call bind. bind searches for the six ids in
 * order and constructs the object only when all are present; otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class DataAggregationLayoutInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An alias of rootView, filled by casting the root rather than by looking up an id.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvAccess;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvVillage;

  @NonNull
  public final TextView tvVisitors;

  private DataAggregationLayoutInfo2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear, @NonNull TextView tvAccess, @NonNull TextView tvAddress,
      @NonNull TextView tvArea, @NonNull TextView tvCountry, @NonNull TextView tvVillage,
      @NonNull TextView tvVisitors) {
    this.rootView = rootView;
    this.linear = linear;
    this.tvAccess = tvAccess;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCountry = tvCountry;
    this.tvVillage = tvVillage;
    this.tvVisitors = tvVisitors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataAggregationLayoutInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataAggregationLayoutInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, root is the inflated layout itself; with true, the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.data_aggregation_layout_info2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataAggregationLayoutInfo2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      LinearLayout linear = (LinearLayout) rootView;

      // This is the first of six sequential lookups, and the earliest null one decides the id in
      // the error. For example, a missing tv_access is reported even if tv_visitors is also
      // absent.
      TextView tvAccess = rootView.findViewById(R.id.tv_access);
      if (tvAccess == null) {
        id = R.id.tv_access;
        break missingId;
      }

      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        id = R.id.tv_address;
        break missingId;
      }

      TextView tvArea = rootView.findViewById(R.id.tv_area);
      if (tvArea == null) {
        id = R.id.tv_area;
        break missingId;
      }

      TextView tvCountry = rootView.findViewById(R.id.tv_country);
      if (tvCountry == null) {
        id = R.id.tv_country;
        break missingId;
      }

      TextView tvVillage = rootView.findViewById(R.id.tv_village);
      if (tvVillage == null) {
        id = R.id.tv_village;
        break missingId;
      }

      TextView tvVisitors = rootView.findViewById(R.id.tv_visitors);
      if (tvVisitors == null) {
        id = R.id.tv_visitors;
        break missingId;
      }

      return new DataAggregationLayoutInfo2Binding((LinearLayout) rootView, linear, tvAccess,
          tvAddress, tvArea, tvCountry, tvVillage, tvVisitors);
    }
    // getResourceName converts the int id to its package:type/entry form for the message. It
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
