/*
 * Binds the activity_start_advertising layout, whose root is a RelativeLayout, to three typed view
 * fields. The inflate overloads create the layout and then call bind, which fills the fields only
 * after all three IDs resolve under the given root and otherwise throws with the name of the first
 * absent one.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityStartAdvertisingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdvertising;

  @NonNull
  public final LinearLayout llAdvertisingTime;

  @NonNull
  public final TextView tvAdvertisingTime;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private ActivityStartAdvertisingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdvertising, @NonNull LinearLayout llAdvertisingTime,
      @NonNull TextView tvAdvertisingTime) {
    this.rootView = rootView;
    this.ivAdvertising = ivAdvertising;
    this.llAdvertisingTime = llAdvertisingTime;
    this.tvAdvertisingTime = tvAdvertisingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attachment, if requested, is done by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_start_advertising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartAdvertisingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // IDs are tried in the order iv_advertising, ll_advertisingTime, tv_advertisingTime. A layout
    // lacking the first two reports only iv_advertising, since the block exits at the first null.
    missingId: {
      id = R.id.iv_advertising;
      ImageView ivAdvertising = rootView.findViewById(id);
      if (ivAdvertising == null) {
        break missingId;
      }

      id = R.id.ll_advertisingTime;
      LinearLayout llAdvertisingTime = rootView.findViewById(id);
      if (llAdvertisingTime == null) {
        break missingId;
      }

      id = R.id.tv_advertisingTime;
      TextView tvAdvertisingTime = rootView.findViewById(id);
      if (tvAdvertisingTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException even when
      // every child was found.
      return new ActivityStartAdvertisingBinding((RelativeLayout) rootView, ivAdvertising,
          llAdvertisingTime, tvAdvertisingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
