/*
 * Wraps select_city_location_item, a LinearLayout root with four TextViews and one LinearLayout
 * found by ID. Both inflate overloads end in bind, which looks up the five children in a fixed
 * order and returns a binding only when every one exists. The first missing ID aborts the lookup
 * with a NullPointerException carrying that ID's resource name.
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

/**
 * Auto-generated ViewBinding class for select_city_location_item.xml layout.
 */
public final class SelectCityLocationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityItemHintTv;

  @NonNull
  public final TextView curCityNameTv;

  /**
   * The only child typed as a LinearLayout; every other field here is a TextView, so the matching
   * layout view must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout curCityNoDataLl;

  @NonNull
  public final TextView curCityReGetLocationTv;

  @NonNull
  public final TextView tvLocationFail;

  private SelectCityLocationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityItemHintTv, @NonNull TextView curCityNameTv,
      @NonNull LinearLayout curCityNoDataLl, @NonNull TextView curCityReGetLocationTv,
      @NonNull TextView tvLocationFail) {
    this.rootView = rootView;
    this.cityItemHintTv = cityItemHintTv;
    this.curCityNameTv = curCityNameTv;
    this.curCityNoDataLl = curCityNoDataLl;
    this.curCityReGetLocationTv = curCityReGetLocationTv;
    this.tvLocationFail = tvLocationFail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only; attachToParent set to true also needs it to be
    // non-null, since addView is called on it.
    final View inflatedView = inflater.inflate(R.layout.select_city_location_item, parent, false);
    if (attachToParent) {
      parent.addView(inflatedView);
    }
    return bind(inflatedView);
  }

  @NonNull
  public static SelectCityLocationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup. If cur_city_no_data_ll is missing, the first two
    // views are found, id is left at R.id.cur_city_no_data_ll, and the last two IDs are never
    // searched.
    missingId: {
      id = R.id.city_item_hint_tv;
      TextView cityItemHintTv = rootView.findViewById(id);
      if (cityItemHintTv == null) {
        break missingId;
      }

      id = R.id.cur_city_name_tv;
      TextView curCityNameTv = rootView.findViewById(id);
      if (curCityNameTv == null) {
        break missingId;
      }

      id = R.id.cur_city_no_data_ll;
      // The generic findViewById result is cast to LinearLayout on assignment, so a view of
      // another class with this ID throws ClassCastException.
      LinearLayout curCityNoDataLl = rootView.findViewById(id);
      if (curCityNoDataLl == null) {
        break missingId;
      }

      id = R.id.cur_city_re_get_location_tv;
      TextView curCityReGetLocationTv = rootView.findViewById(id);
      if (curCityReGetLocationTv == null) {
        break missingId;
      }

      id = R.id.tv_location_fail;
      TextView tvLocationFail = rootView.findViewById(id);
      if (tvLocationFail == null) {
        break missingId;
      }

      return new SelectCityLocationItemBinding((LinearLayout) rootView, cityItemHintTv,
          curCityNameTv, curCityNoDataLl, curCityReGetLocationTv, tvLocationFail);
    }
    // Builds the message from the resource name, not the integer ID, so the failing view can be
    // matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
