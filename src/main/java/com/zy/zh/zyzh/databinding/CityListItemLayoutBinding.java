/*
 * Binds the city_list_item_layout tree: a LinearLayout root with two TextViews, cityKeyTv and
 * cityNameTv. Both inflate overloads end in bind, which resolves the two views in that order and
 * either returns a binding holding both or throws naming the first missing ID.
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

public final class CityListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityKeyTv;

  @NonNull
  public final TextView cityNameTv;

  private CityListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cityKeyTv,
      @NonNull TextView cityNameTv) {
    this.rootView = rootView;
    this.cityKeyTv = cityKeyTv;
    this.cityNameTv = cityNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityListItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If cityKeyTv is absent, cityNameTv is never searched for and the message names city_key_tv.
    missingId: {
      id = R.id.city_key_tv;
      TextView cityKeyTv = rootView.findViewById(id);
      if (cityKeyTv == null) {
        break missingId;
      }

      id = R.id.city_name_tv;
      TextView cityNameTv = rootView.findViewById(id);
      if (cityNameTv == null) {
        break missingId;
      }

      return new CityListItemLayoutBinding((LinearLayout) rootView, cityKeyTv, cityNameTv);
    }
    // getResourceName yields the full resource name of whichever ID was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
