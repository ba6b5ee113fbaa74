/*
 * Gives typed access to the seven views of the activity_parking_pay_detail layout. inflate loads
 * the layout and passes its root to bind, which finds each view by ID under that root. bind either
 * returns a binding with every field set or throws, so no caller gets a partial one. getRoot
 * returns the same LinearLayout the views were found under.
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

public final class ActivityParkingPayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final TextView startTv;

  private ActivityParkingPayDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView endTv, @NonNull TextView nameTv, @NonNull TextView orderTv,
      @NonNull TextView payBtn, @NonNull ImageView scanIv, @NonNull TextView startTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.endTv = endTv;
    this.nameTv = nameTv;
    this.orderTv = orderTv;
    this.payBtn = payBtn;
    this.scanIv = scanIv;
    this.startTv = startTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the inflater itself never attaches; parent only supplies layout params
    // for the root, and addView below does the attach, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_parking_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingPayDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the first in that order is
      // reported; with both end_tv and start_tv gone, the block is left at end_tv.
      id = R.id.amount_tv;
      TextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.end_tv;
      TextView endTv = rootView.findViewById(id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.order_tv;
      TextView orderTv = rootView.findViewById(id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.scan_iv;
      ImageView scanIv = rootView.findViewById(id);
      if (scanIv == null) {
        break missingId;
      }

      id = R.id.start_tv;
      TextView startTv = rootView.findViewById(id);
      if (startTv == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityParkingPayDetailBinding((LinearLayout) rootView, amountTv, endTv, nameTv,
          orderTv, payBtn, scanIv, startTv);
    }
    // id still holds the ID of the failed lookup, turned here into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
