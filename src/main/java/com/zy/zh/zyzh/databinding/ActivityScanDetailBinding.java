/*
 * Holds the views of the scan-detail layout: two editable fields, several text views, an image and
 * a pay text view, all under a LinearLayout root. Both inflate overloads end in bind, which looks
 * up each id under the root in a fixed order. It returns the holder only when all eight views are
 * found, and otherwise throws a NullPointerException naming the first id that is missing.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityScanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountEt;

  @NonNull
  public final TextView amountEt2;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final ImageView payIv;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final EditText tipEt;

  @NonNull
  public final TextView tipTv;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityScanDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText amountEt,
      @NonNull TextView amountEt2, @NonNull TextView amountTv, @NonNull TextView payBtn,
      @NonNull ImageView payIv, @NonNull TextView payTv, @NonNull EditText tipEt,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.amountEt = amountEt;
    this.amountEt2 = amountEt2;
    this.amountTv = amountTv;
    this.payBtn = payBtn;
    this.payIv = payIv;
    this.payTv = payTv;
    this.tipEt = tipEt;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be built for the root; attaching is done
    // by hand below, so bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_scan_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break jumps past the return to the error code, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.amount_et;
      EditText amountEt = rootView.findViewById(id);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.amount_et2;
      TextView amountEt2 = rootView.findViewById(id);
      if (amountEt2 == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_iv;
      ImageView payIv = rootView.findViewById(id);
      if (payIv == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      TextView payTv = rootView.findViewById(id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.tip_et;
      EditText tipEt = rootView.findViewById(id);
      if (tipEt == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityScanDetailBinding((LinearLayout) rootView, amountEt, amountEt2, amountTv,
          payBtn, payIv, payTv, tipEt, tipTv);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
