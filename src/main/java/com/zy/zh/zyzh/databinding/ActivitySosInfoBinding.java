/*
 * Holds typed references to the views of the activity_sos_info layout, so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind,
 * or a caller passes an existing root straight to bind. bind looks up ten child IDs in a fixed
 * order and constructs the object only when every one is found. An instance keeps no other state,
 * and its fields never change after construction.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivitySosInfoBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the supplied root to LinearLayout, so a
   * root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPharmacyName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only path that creates an instance, which is what lets every field be
   * declared non-null.
   */
  private ActivitySosInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout linear, @NonNull LinearLayout linear1, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPharmacyName,
      @NonNull TextView tvPrice, @NonNull TextView tvSend, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.image = image;
    this.linear = linear;
    this.linear1 = linear1;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPharmacyName = tvPharmacyName;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySosInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySosInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params without adding it. The add, when requested, happens on the next line instead,
    // and with attachToParent true a null parent makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_sos_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySosInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A labeled block replaces a chain of nested checks: each lookup first stores its ID in id, so
    // a break leaves id naming the absent view. For example, if tv_address is missing, image,
    // linear and linear1 are found, id holds R.id.tv_address when the break fires, and the thrown
    // message ends with that ID's resource name.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_name;
      TextView tvPharmacyName = rootView.findViewById(id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivitySosInfoBinding((LinearLayout) rootView, image, linear, linear1, tvAddress,
          tvName, tvNum, tvPharmacyName, tvPrice, tvSend, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
