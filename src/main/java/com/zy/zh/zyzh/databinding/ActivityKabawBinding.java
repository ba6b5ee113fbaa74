/*
 * Collects the views of the activity_kabaw layout into typed, final fields so callers reach them
 * without searching the tree again. Both inflate overloads build the tree from that layout and
 * pass its root to bind. bind looks up each of the eleven required IDs in a fixed order and
 * constructs the holder only when every lookup succeeds. A missing view ends binding with a
 * NullPointerException naming that resource, so no instance with a null field is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityKabawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView credentialIv;

  @NonNull
  public final RecyclerView credentialRecyclerview;

  @NonNull
  public final TextView credentialTv;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final ImageView ivCardStock;

  @NonNull
  public final ImageView ivCardStockShow;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RelativeLayout rvShow;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCardStock;

  /**
   * Private so that bind is the only way to create an instance; it stores the references without
   * checking them and relies on bind having already rejected nulls.
   */
  private ActivityKabawBinding(@NonNull LinearLayout rootView, @NonNull ImageView credentialIv,
      @NonNull RecyclerView credentialRecyclerview, @NonNull TextView credentialTv,
      @NonNull ImageView itemIv, @NonNull ImageView ivCardStock, @NonNull ImageView ivCardStockShow,
      @NonNull TextView nameTv, @NonNull TextView numTv, @NonNull RelativeLayout rvShow,
      @NonNull TextView titleTv, @NonNull TextView tvCardStock) {
    this.rootView = rootView;
    this.credentialIv = credentialIv;
    this.credentialRecyclerview = credentialRecyclerview;
    this.credentialTv = credentialTv;
    this.itemIv = itemIv;
    this.ivCardStock = ivCardStock;
    this.ivCardStockShow = ivCardStockShow;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.rvShow = rvShow;
    this.titleTv = titleTv;
    this.tvCardStock = tvCardStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKabawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params taken from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKabawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent, while attachment is left to the next step. Calling this with attachToParent true and
    // a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_kabaw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKabawBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labelled block to the error path. Because id always
    // holds the ID searched last, the message names the first missing view in this order; for
    // example, it names credential_tv when the two lookups before it succeed.
    missingId: {
      id = R.id.credential_iv;
      ImageView credentialIv = rootView.findViewById(id);
      if (credentialIv == null) {
        break missingId;
      }

      id = R.id.credential_recyclerview;
      RecyclerView credentialRecyclerview = rootView.findViewById(id);
      if (credentialRecyclerview == null) {
        break missingId;
      }

      id = R.id.credential_tv;
      TextView credentialTv = rootView.findViewById(id);
      if (credentialTv == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.iv_cardStock;
      ImageView ivCardStock = rootView.findViewById(id);
      if (ivCardStock == null) {
        break missingId;
      }

      id = R.id.iv_cardStockShow;
      ImageView ivCardStockShow = rootView.findViewById(id);
      if (ivCardStockShow == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.rv_show;
      RelativeLayout rvShow = rootView.findViewById(id);
      if (rvShow == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_cardStock;
      TextView tvCardStock = rootView.findViewById(id);
      if (tvCardStock == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a LinearLayout. Any other view type raises
      // ClassCastException here, even when every child was found.
      return new ActivityKabawBinding((LinearLayout) rootView, credentialIv, credentialRecyclerview,
          credentialTv, itemIv, ivCardStock, ivCardStockShow, nameTv, numTv, rvShow, titleTv,
          tvCardStock);
    }
    // Turns the numeric ID that failed into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
