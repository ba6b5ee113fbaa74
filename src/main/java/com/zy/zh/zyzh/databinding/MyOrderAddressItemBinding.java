/*
 * Wraps the R.layout.my_order_address_item hierarchy in a binding whose LinearLayout root holds
 * eight child views of mixed types: an ImageView, two LinearLayouts, a RelativeLayout and four
 * TextViews. inflate creates the tree and passes its root to bind, which checks each id in turn.
 * The private constructor runs only once all eight were found, so the public fields are never null
 * and the binding is never partial.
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

public final class MyOrderAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLift;

  @NonNull
  public final LinearLayout linearDel;

  @NonNull
  public final LinearLayout linearEdit;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Several parameters share a type (three LinearLayouts counting rootView, and four TextViews),
   * so the compiler cannot catch two of them swapped; the order must match the call in bind.
   */
  private MyOrderAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageLift, @NonNull LinearLayout linearDel,
      @NonNull LinearLayout linearEdit, @NonNull RelativeLayout relative,
      @NonNull TextView tvAddress, @NonNull TextView tvLift, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.imageLift = imageLift;
    this.linearDel = linearDel;
    this.linearEdit = linearEdit;
    this.relative = relative;
    this.tvAddress = tvAddress;
    this.tvLift = tvLift;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_order_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderAddressItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.image_lift;
      ImageView imageLift = rootView.findViewById(id);
      if (imageLift == null) {
        break missingId;
      }

      id = R.id.linear_del;
      // Each lookup is typed by the variable it is stored in. If the view with id linear_del is
      // not a LinearLayout, the assignment throws ClassCastException rather than taking the break.
      LinearLayout linearDel = rootView.findViewById(id);
      if (linearDel == null) {
        break missingId;
      }

      id = R.id.linear_edit;
      LinearLayout linearEdit = rootView.findViewById(id);
      if (linearEdit == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_lift;
      TextView tvLift = rootView.findViewById(id);
      if (tvLift == null) {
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

      // All eight checks passed to get here. The root cast fails with ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new MyOrderAddressItemBinding((LinearLayout) rootView, imageLift, linearDel, linearEdit,
          relative, tvAddress, tvLift, tvName, tvPhone);
    }
    // Example: with only tv_phone absent, seven lookups succeed, the last check breaks with id
    // equal to R.id.tv_phone, and the message names tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
