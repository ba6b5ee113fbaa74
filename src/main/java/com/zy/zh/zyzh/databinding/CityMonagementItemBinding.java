/*
 * Connects the city_monagement_item layout to code: a RelativeLayout root holding an ImageView and
 * three TextViews. A caller inflates through either inflate method or passes an existing root to
 * bind; bind looks up image, tvCity, tvCode and tvWeather in that order, stops at the first
 * missing one and throws with its resource name. The resulting object only hands out the views it
 * was built with.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class CityMonagementItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvWeather;

  /**
   * Takes every view already resolved; nothing here looks anything up or checks for null.
   */
  private CityMonagementItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvCity, @NonNull TextView tvCode, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.image = image;
    this.tvCity = tvCity;
    this.tvCode = tvCode;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityMonagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityMonagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from the parent but the add
    // is left to the next step.
    View root = inflater.inflate(R.layout.city_monagement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityMonagementItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // For example, if image and tvCity are found but tvCode is not, id equals R.id.tv_code at the
    // break, tvWeather is never searched and the message names tv_code.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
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

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires that root type in the layout.
      return new CityMonagementItemBinding((RelativeLayout) rootView, image, tvCity, tvCode,
          tvWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
