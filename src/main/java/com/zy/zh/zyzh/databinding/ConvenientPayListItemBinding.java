/*
 * Gives typed access to the views of the convenient_pay_list_item layout: an image, an inner
 * LinearLayout and two text views. inflate turns R.layout.convenient_pay_list_item into a view
 * tree and passes its root to bind, which finds each child by id, casts the root to LinearLayout
 * and builds the binding. A missing id ends binding with a NullPointerException naming the first
 * one that was not found.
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

public final class ConvenientPayListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A LinearLayout inside the root, found by the ll_item id; unlike the root it is checked for
   * null, so a layout without it fails to bind.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvName;

  private ConvenientPayListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout llItem, @NonNull TextView tvAccountNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.llItem = llItem;
    this.tvAccountNum = tvAccountNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvenientPayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvenientPayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned; attachToParent true needs
    // a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.convenient_pay_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvenientPayListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_item;
      // The cast requires the view with this id to be a LinearLayout; another view type fails with
      // ClassCastException rather than the missing-id error.
      LinearLayout llItem = (LinearLayout) rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_account_num;
      TextView tvAccountNum = (TextView) rootView.findViewById(id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a missing tv_name is reported only after
      // image, ll_item and tv_account_num have been found.
      return new ConvenientPayListItemBinding((LinearLayout) rootView, image, llItem, tvAccountNum,
          tvName);
    }
    // The failed id is turned into its resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
