/*
 * Binds R.layout.item_custom, a RelativeLayout root with two ImageViews and one TextView, and
 * layoutItemEdit points at the root itself. Callers either inflate or bind an existing tree. bind
 * mixes child lookups with the root cast and returns an instance only when all three child IDs
 * resolve.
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

public final class ItemCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemEdit;

  @NonNull
  public final ImageView imgItemEdit2;

  @NonNull
  public final RelativeLayout layoutItemEdit;

  @NonNull
  public final TextView txtItemEdit;

  private ItemCustomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgItemEdit,
      @NonNull ImageView imgItemEdit2, @NonNull RelativeLayout layoutItemEdit,
      @NonNull TextView txtItemEdit) {
    this.rootView = rootView;
    this.imgItemEdit = imgItemEdit;
    this.imgItemEdit2 = imgItemEdit2;
    this.layoutItemEdit = layoutItemEdit;
    this.txtItemEdit = txtItemEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first lookup: if img_item_edit is absent, the message names it and no later ID
      // is searched.
      id = R.id.img_item_edit;
      ImageView imgItemEdit = rootView.findViewById(id);
      if (imgItemEdit == null) {
        break missingId;
      }

      id = R.id.img_item_edit2;
      ImageView imgItemEdit2 = rootView.findViewById(id);
      if (imgItemEdit2 == null) {
        break missingId;
      }

      // layoutItemEdit has no lookup: the root is cast and reused. The cast sits between the
      // lookups, so a missing img_item_edit or img_item_edit2 is reported before it runs, while
      // txt_item_edit is checked after it.
      RelativeLayout layoutItemEdit = (RelativeLayout) rootView;

      id = R.id.txt_item_edit;
      TextView txtItemEdit = rootView.findViewById(id);
      if (txtItemEdit == null) {
        break missingId;
      }

      return new ItemCustomBinding((RelativeLayout) rootView, imgItemEdit, imgItemEdit2,
          layoutItemEdit, txtItemEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
