/*
 * Inflates or wraps the data_aggregation_layout_info3 layout and exposes its root LinearLayout, an
 * alias named linear, and six text views for address, area, country, epidemic, patient and
 * village. Work flows from inflate into bind, which looks the six ids up in sequence. A complete
 * set yields a new instance through the private constructor, while the first absent id stops the
 * search and is reported in a thrown NullPointerException.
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

public final class DataAggregationLayoutInfo3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the root view itself; no separate child with its own id is involved.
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
  public final TextView tvEpidemic;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final TextView tvVillage;

  private DataAggregationLayoutInfo3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvCountry, @NonNull TextView tvEpidemic, @NonNull TextView tvPatient,
      @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.linear = linear;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCountry = tvCountry;
    this.tvEpidemic = tvEpidemic;
    this.tvPatient = tvPatient;
    this.tvVillage = tvVillage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataAggregationLayoutInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataAggregationLayoutInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root, not the parent.
    // Attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.data_aggregation_layout_info3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataAggregationLayoutInfo3Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // This casts the root, so a root of another view type fails here with ClassCastException
      // before any lookup runs.
      LinearLayout linear = (LinearLayout) rootView;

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

      // For example, if tv_epidemic is missing but tv_patient exists, the block breaks here with
      // id set to tv_epidemic, and tv_patient is never searched.
      TextView tvEpidemic = rootView.findViewById(R.id.tv_epidemic);
      if (tvEpidemic == null) {
        id = R.id.tv_epidemic;
        break missingId;
      }

      TextView tvPatient = rootView.findViewById(R.id.tv_patient);
      if (tvPatient == null) {
        id = R.id.tv_patient;
        break missingId;
      }

      TextView tvVillage = rootView.findViewById(R.id.tv_village);
      if (tvVillage == null) {
        id = R.id.tv_village;
        break missingId;
      }

      return new DataAggregationLayoutInfo3Binding((LinearLayout) rootView, linear, tvAddress,
          tvArea, tvCountry, tvEpidemic, tvPatient, tvVillage);
    }
    // This runs only after a break. The resulting message ends with the entry name, such as
    // id/tv_village when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
