/*
 * Inflates or wraps the data_aggregation_layout_info4 layout and exposes its root LinearLayout, an
 * alias of it named linear, and nine text views: access, address, area, country, income, industry,
 * number, number1 and visitors. inflate creates the tree and passes it to bind. bind resolves the
 * nine ids in a fixed sequence and returns a fully filled instance only if every one is found. The
 * first id that cannot be found ends the search and is named in a thrown NullPointerException, so
 * later ids are not checked.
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

public final class DataAggregationLayoutInfo4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view, cast to LinearLayout; it is the same object getRoot returns.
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
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvVisitors;

  private DataAggregationLayoutInfo4Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear, @NonNull TextView tvAccess, @NonNull TextView tvAddress,
      @NonNull TextView tvArea, @NonNull TextView tvCountry, @NonNull TextView tvIncome,
      @NonNull TextView tvIndustry, @NonNull TextView tvNumber, @NonNull TextView tvNumber1,
      @NonNull TextView tvVisitors) {
    this.rootView = rootView;
    this.linear = linear;
    this.tvAccess = tvAccess;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCountry = tvCountry;
    this.tvIncome = tvIncome;
    this.tvIndustry = tvIndustry;
    this.tvNumber = tvNumber;
    this.tvNumber1 = tvNumber1;
    this.tvVisitors = tvVisitors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataAggregationLayoutInfo4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataAggregationLayoutInfo4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own top view, which bind expects. When a
    // parent is given, the view still receives that parent's layout parameters.
    View root = inflater.inflate(R.layout.data_aggregation_layout_info4, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataAggregationLayoutInfo4Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException at this cast, before any of
      // the nine lookups.
      LinearLayout linear = (LinearLayout) rootView;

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

      TextView tvIncome = rootView.findViewById(R.id.tv_income);
      if (tvIncome == null) {
        id = R.id.tv_income;
        break missingId;
      }

      TextView tvIndustry = rootView.findViewById(R.id.tv_industry);
      if (tvIndustry == null) {
        id = R.id.tv_industry;
        break missingId;
      }

      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        id = R.id.tv_number;
        break missingId;
      }

      // tvNumber1 comes from its own id, tv_number1, separate from tv_number checked just above,
      // so both views must be in the layout.
      TextView tvNumber1 = rootView.findViewById(R.id.tv_number1);
      if (tvNumber1 == null) {
        id = R.id.tv_number1;
        break missingId;
      }

      TextView tvVisitors = rootView.findViewById(R.id.tv_visitors);
      if (tvVisitors == null) {
        id = R.id.tv_visitors;
        break missingId;
      }

      return new DataAggregationLayoutInfo4Binding((LinearLayout) rootView, linear, tvAccess,
          tvAddress, tvArea, tvCountry, tvIncome, tvIndustry, tvNumber, tvNumber1, tvVisitors);
    }
    // id has always been assigned by the failing check before its break. The message ends with the
    // entry name, for example id/tv_income if that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
