/*
 * Gives typed access to the city_list_grid_item_layout tree, a LinearLayout root with a single
 * TextView. inflate builds the tree and routes it through bind, which locates the TextView by ID
 * and throws if it is missing, so a returned binding always has a non-null field.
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

public final class CityListGridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityListGridItemNameTv;

  private CityListGridItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityListGridItemNameTv) {
    this.rootView = rootView;
    this.cityListGridItemNameTv = cityListGridItemNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityListGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityListGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; attaching is done below only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.city_list_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityListGridItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With only one lookup, any failure reports city_list_grid_item_name_tv.
    missingId: {
      id = R.id.city_list_grid_item_name_tv;
      TextView cityListGridItemNameTv = rootView.findViewById(id);
      if (cityListGridItemNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CityListGridItemLayoutBinding((LinearLayout) rootView, cityListGridItemNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
