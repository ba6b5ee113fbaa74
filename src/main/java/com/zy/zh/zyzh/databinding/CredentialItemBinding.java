/*
 * Gives typed access to the views of the credential_item layout: an image, three text views and
 * the root RelativeLayout, which is exposed a second time as socialRela. inflate turns
 * R.layout.credential_item into a view tree and passes its root to bind, which finds each child by
 * id and builds the binding. A missing id ends binding with a NullPointerException naming the
 * first one that was not found.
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

public final class CredentialItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  /**
   * Not found by id: bind assigns the root view here, so socialRela and getRoot() are the same
   * RelativeLayout, and changes to one show on the other.
   */
  @NonNull
  public final RelativeLayout socialRela;

  @NonNull
  public final TextView titleTv;

  private CredentialItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIv,
      @NonNull TextView nameTv, @NonNull TextView numTv, @NonNull RelativeLayout socialRela,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.socialRela = socialRela;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CredentialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CredentialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.credential_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CredentialItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups stop at the first miss: if item_iv is absent, num_tv and title_tv are never
      // searched.
      id = R.id.item_iv;
      ImageView itemIv = (ImageView) rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = (TextView) rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      // The root is cast and reused with no null check or change to id, so a later failure still
      // reports title_tv.
      RelativeLayout socialRela = (RelativeLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root appears twice, once as rootView
      // and once as socialRela.
      return new CredentialItemBinding((RelativeLayout) rootView, itemIv, nameTv, numTv,
          socialRela, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
