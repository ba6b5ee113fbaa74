/*
 * Inflates the activity_new_recharge_result layout, or wraps a view already inflated from it, and
 * stores typed references to its LinearLayout root and twelve child views. bind drives all
 * construction: it resolves each child under the root in the order listed and stops at the first
 * id with no view. Otherwise it passes every reference to the private constructor, so the fields
 * stay fixed for the binding's lifetime.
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

public final class ActivityNewRechargeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relative3;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvServiceNum;

  @NonNull
  public final TextView tvTips;

  private ActivityNewRechargeResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout linear, @NonNull RelativeLayout relative3, @NonNull TextView text,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvBank,
      @NonNull TextView tvNum, @NonNull TextView tvSend, @NonNull TextView tvServiceNum,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.image = image;
    this.linear = linear;
    this.relative3 = relative3;
    this.text = text;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBank = tvBank;
    this.tvNum = tvNum;
    this.tvSend = tvSend;
    this.tvServiceNum = tvServiceNum;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the returned root carries no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here instead of by the inflater, which is always given false;
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_new_recharge_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRechargeResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The ids are checked in this sequence, so if several views are absent, the error names
      // whichever comes first here, starting with image.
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

      id = R.id.relative_3;
      // The field is named relative3 while the id is relative_3; a rename in the layout must keep
      // this pair in step.
      RelativeLayout relative3 = rootView.findViewById(id);
      if (relative3 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_service_num;
      TextView tvServiceNum = rootView.findViewById(id);
      if (tvServiceNum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // All twelve lookups have passed by this point; the LinearLayout cast is the last check, and
      // a different root type throws ClassCastException.
      return new ActivityNewRechargeResultBinding((LinearLayout) rootView, image, linear, relative3,
          text, tv1, tv2, tv3, tvBank, tvNum, tvSend, tvServiceNum, tvTips);
    }
    // id still holds the value from the lookup that broke out, which getResourceName turns into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
