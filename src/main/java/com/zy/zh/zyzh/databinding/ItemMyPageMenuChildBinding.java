/*
 * Gives typed access to the item_my_page_menu_child layout: a LinearLayout root containing an
 * ImageView, a nested LinearLayout ll_menu and a TextView. inflate builds the tree and hands its
 * root to bind, which resolves the three children in order and calls the private constructor only
 * when all are present.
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

public final class ItemMyPageMenuChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemMyPageMenuChild;

  /**
   * Looked up by the ll_menu id, while rootView is whatever view bind received; the two are kept
   * as separate fields.
   */
  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvItemMyPageMenuChild;

  private ItemMyPageMenuChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemMyPageMenuChild, @NonNull LinearLayout llMenu,
      @NonNull TextView tvItemMyPageMenuChild) {
    this.rootView = rootView;
    this.imgItemMyPageMenuChild = imgItemMyPageMenuChild;
    this.llMenu = llMenu;
    this.tvItemMyPageMenuChild = tvItemMyPageMenuChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPageMenuChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPageMenuChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_page_menu_child, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPageMenuChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in id.
    int id;
    missingId: {
      id = R.id.img_item_my_page_menu_child;
      ImageView imgItemMyPageMenuChild = rootView.findViewById(id);
      if (imgItemMyPageMenuChild == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.tv_item_my_page_menu_child;
      TextView tvItemMyPageMenuChild = rootView.findViewById(id);
      if (tvItemMyPageMenuChild == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemMyPageMenuChildBinding((LinearLayout) rootView, imgItemMyPageMenuChild, llMenu,
          tvItemMyPageMenuChild);
    }
    // For example, when ll_menu is missing, id is R.id.ll_menu here and the thrown message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
