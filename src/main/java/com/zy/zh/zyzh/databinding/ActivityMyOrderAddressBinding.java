/*
 * Binds the address-list layout to typed fields. `inflate` builds
 * `R.layout.activity_my_order_address` and passes the new tree to `bind`. `bind` finds the
 * `ListView` and the `TextView` by ID and wraps them, along with the `LinearLayout` root, in one
 * holder whose fields never change after construction.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityMyOrderAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView mylistView;

  @NonNull
  public final TextView tvSend;

  private ActivityMyOrderAddressBinding(@NonNull LinearLayout rootView, @NonNull ListView mylistView,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.mylistView = mylistView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `attachToParent` false lets `parent` supply layout parameters without adding
    // the view. The view is added by hand below, so `parent` must be non-null whenever
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.activity_my_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in `id` before searching, so a break leaves `id` naming the first
    // missing view. For example, if the list is found but not the text, `id` is `R.id.tv_send` and
    // the exception names `tv_send`.
    missingId: {
      id = R.id.mylistView;
      ListView mylistView = rootView.findViewById(id);
      if (mylistView == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityMyOrderAddressBinding((LinearLayout) rootView, mylistView, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
