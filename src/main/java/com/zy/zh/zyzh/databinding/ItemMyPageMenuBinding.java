/*
 * Binds the item_my_page_menu layout, a LinearLayout holding a RecyclerView and a title TextView,
 * to the fields rvItemMyPageMenu and tvItemMyPageMenuTitle. The binding only locates these views;
 * it sets no adapter or layout manager on the RecyclerView, so the caller must do that through the
 * field.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ItemMyPageMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemMyPageMenu;

  @NonNull
  public final TextView tvItemMyPageMenuTitle;

  private ItemMyPageMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemMyPageMenu, @NonNull TextView tvItemMyPageMenuTitle) {
    this.rootView = rootView;
    this.rvItemMyPageMenu = rvItemMyPageMenu;
    this.tvItemMyPageMenuTitle = tvItemMyPageMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Root inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs to cast and
    // hold as rootView; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_page_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPageMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in id.
    int id;
    missingId: {
      id = R.id.rv_item_my_page_menu;
      RecyclerView rvItemMyPageMenu = rootView.findViewById(id);
      if (rvItemMyPageMenu == null) {
        break missingId;
      }

      // Checked only after the RecyclerView is found, so when both are missing the message names
      // rv_item_my_page_menu.
      id = R.id.tv_item_my_page_menu_title;
      TextView tvItemMyPageMenuTitle = rootView.findViewById(id);
      if (tvItemMyPageMenuTitle == null) {
        break missingId;
      }

      return new ItemMyPageMenuBinding((LinearLayout) rootView, rvItemMyPageMenu,
          tvItemMyPageMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
