/*
 * Inflates or wraps the data_aggregation_layout_info1 layout and exposes its root LinearLayout, an
 * alias of it named linear, and eight text views for address, area, country, inspect, number,
 * start, vehicle and village. inflate always hands the new tree to bind, and bind is the only
 * place instances are created. It resolves the eight ids in a fixed order and either returns a
 * fully populated object or throws on the first id it cannot find.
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

public final class DataAggregationLayoutInfo1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is set from the cast root, not looked up by id.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvInspect;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final TextView tvVillage;

  private DataAggregationLayoutInfo1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvCountry, @NonNull TextView tvInspect, @NonNull TextView tvNumber,
      @NonNull TextView tvStart, @NonNull TextView tvVehicle, @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.linear = linear;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCountry = tvCountry;
    this.tvInspect = tvInspect;
    this.tvNumber = tvNumber;
    this.tvStart = tvStart;
    this.tvVehicle = tvVehicle;
    this.tvVillage = tvVillage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataAggregationLayoutInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataAggregationLayoutInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind receives it. The parent is
    // used only for layout parameters at this point.
    View root = inflater.inflate(R.layout.data_aggregation_layout_info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataAggregationLayoutInfo1Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      LinearLayout linear = (LinearLayout) rootView;

      // Lookups run in declaration order. If tv_area and tv_vehicle were both absent, the
      // exception would name tv_area, since the block is left at the first failure.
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

      TextView tvInspect = rootView.findViewById(R.id.tv_inspect);
      if (tvInspect == null) {
        id = R.id.tv_inspect;
        break missingId;
      }

      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        id = R.id.tv_number;
        break missingId;
      }

      TextView tvStart = rootView.findViewById(R.id.tv_start);
      if (tvStart == null) {
        id = R.id.tv_start;
        break missingId;
      }

      TextView tvVehicle = rootView.findViewById(R.id.tv_vehicle);
      if (tvVehicle == null) {
        id = R.id.tv_vehicle;
        break missingId;
      }

      // This is the last check: reaching the constructor below means all eight views were found,
      // which is what lets every field be non-null.
      TextView tvVillage = rootView.findViewById(R.id.tv_village);
      if (tvVillage == null) {
        id = R.id.tv_village;
        break missingId;
      }

      return new DataAggregationLayoutInfo1Binding((LinearLayout) rootView, linear, tvAddress,
          tvArea, tvCountry, tvInspect, tvNumber, tvStart, tvVehicle, tvVillage);
    }
    // id is definitely set here, because the only way out of the labelled block without returning
    // is a break that assigns it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
