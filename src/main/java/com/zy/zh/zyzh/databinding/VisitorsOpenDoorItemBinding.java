/*
 * Binds the visitors_open_door_item layout: five TextViews under a LinearLayout root, held in
 * final public fields. inflate turns the layout resource into views and passes the root to bind.
 * bind resolves the ids in order and calls the private constructor only when all five are present,
 * so a caller never sees a null field. If any view is absent, bind stops at it and throws a
 * NullPointerException naming that id.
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

public final class VisitorsOpenDoorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvVisitTime;

  private VisitorsOpenDoorItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSendTime,
      @NonNull TextView tvVisitTime) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSendTime = tvSendTime;
    this.tvVisitTime = tvVisitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static VisitorsOpenDoorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorsOpenDoorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.visitors_open_door_item, parent, false);
    // Attaching happens here rather than in the inflate call, and requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorsOpenDoorItemBinding bind(@NonNull View rootView) {
    // id carries over out of the labeled block so the failure path knows which lookup returned
    // null.
    int id;
    missingId: {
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

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = rootView.findViewById(id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_visit_time;
      TextView tvVisitTime = rootView.findViewById(id);
      if (tvVisitTime == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; binding a view whose root is of another class throws
      // ClassCastException.
      return new VisitorsOpenDoorItemBinding((LinearLayout) rootView, tvAddress, tvName, tvPhone,
          tvSendTime, tvVisitTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
