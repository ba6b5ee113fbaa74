/*
 * Gives typed access to the views of the activity_records_consumption_info layout so callers skip
 * repeated lookups. Both inflate overloads turn the layout into a view tree and pass its root to
 * bind. bind searches that tree for each required id in a fixed order and builds the binding only
 * when all fourteen child views are found. The first absent id stops the search and is reported by
 * resource name in a NullPointerException. After construction the binding holds only final view
 * references, so one instance serves for the life of its view tree.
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

public final class ActivityRecordsConsumptionInfoBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts the view it is given to
   * LinearLayout only after every lookup succeeds, so a root of another type fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearCode;

  @NonNull
  public final LinearLayout llPhoneRechargeNeed;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvType1;

  private ActivityRecordsConsumptionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout linear, @NonNull LinearLayout linearCode,
      @NonNull LinearLayout llPhoneRechargeNeed, @NonNull TextView tvAmount,
      @NonNull TextView tvCode, @NonNull TextView tvCode1, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPhone, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvType1) {
    this.rootView = rootView;
    this.image = image;
    this.linear = linear;
    this.linearCode = linearCode;
    this.llPhoneRechargeNeed = llPhoneRechargeNeed;
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
    this.tvCode1 = tvCode1;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvType1 = tvType1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordsConsumptionInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a view that is not yet placed in a container; with a null parent the inflater
    // gives the root no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordsConsumptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root instead of
    // the parent. A parent, when present, still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_records_consumption_info, parent, false);
    if (attachToParent) {
      // parent is dereferenced only when attachToParent is true, so that call needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordsConsumptionInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each lookup searches the whole subtree under rootView and returns the first match, so an
      // id repeated inside the layout binds to whichever view comes first in traversal.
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

      id = R.id.linear_code;
      LinearLayout linearCode = rootView.findViewById(id);
      if (linearCode == null) {
        break missingId;
      }

      id = R.id.ll_phone_recharge_need;
      LinearLayout llPhoneRechargeNeed = rootView.findViewById(id);
      if (llPhoneRechargeNeed == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // The id with a trailing underscore feeds tvCode1, while tv_code above feeds tvCode.
      id = R.id.tv_code_;
      TextView tvCode1 = rootView.findViewById(id);
      if (tvCode1 == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The pairing flips here: tv_type_ feeds tvType and plain tv_type below feeds tvType1, the
      // reverse of the tv_code pair.
      id = R.id.tv_type_;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType1 = rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      return new ActivityRecordsConsumptionInfoBinding((LinearLayout) rootView, image, linear,
          linearCode, llPhoneRechargeNeed, tvAmount, tvCode, tvCode1, tvName, tvNum, tvPhone,
          tvStatus, tvTime, tvType, tvType1);
    }
    // Reached only by a break, so id still holds the first id whose lookup returned null;
    // getResourceName turns it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
