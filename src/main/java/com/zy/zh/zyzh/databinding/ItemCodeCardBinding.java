/*
 * Binds R.layout.item_code_card, whose RelativeLayout root also serves as the itemLlValue field,
 * together with three ImageViews and a TextView. inflate hands the tree to bind. bind takes the
 * root itself for itemLlValue without any lookup, then searches the four child IDs in order and
 * throws on the first missing one. Because rootView and itemLlValue hold the same view, changes
 * made through either one affect that single view.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ItemCodeCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLlValue;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvNo;

  private ItemCodeCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLlValue, @NonNull ImageView ivNo, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivShare, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.itemLlValue = itemLlValue;
    this.ivNo = ivNo;
    this.ivQrcode = ivQrcode;
    this.ivShare = ivShare;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the card root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_code_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root that is not a RelativeLayout fails before any child is
      // searched. That failure is a ClassCastException and records no id, since a cast cannot
      // break out to the missing-ID path.
      RelativeLayout itemLlValue = (RelativeLayout) rootView;

      id = R.id.iv_no;
      ImageView ivNo = rootView.findViewById(id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      return new ItemCodeCardBinding((RelativeLayout) rootView, itemLlValue, ivNo, ivQrcode,
          ivShare, tvNo);
    }
    // id here belongs to one of the four child lookups, never to the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
