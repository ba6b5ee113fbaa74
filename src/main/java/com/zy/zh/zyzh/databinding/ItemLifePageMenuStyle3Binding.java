/*
 * Wraps an inflated item_life_page_menu_style3 view, a LinearLayout root, with final fields for
 * its menu image, the rl_recommend layout and the name and description texts. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated view to
 * bind; both routes check all four children before any instance is created.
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

public final class ItemLifePageMenuStyle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final RelativeLayout rlRecommend;

  @NonNull
  public final TextView tvMenuDescribe;

  @NonNull
  public final TextView tvMenuName;

  private ItemLifePageMenuStyle3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMenu, @NonNull RelativeLayout rlRecommend,
      @NonNull TextView tvMenuDescribe, @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.rlRecommend = rlRecommend;
    this.tvMenuDescribe = tvMenuDescribe;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifePageMenuStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifePageMenuStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater size the root with that parent's layout params;
    // adding to it happens only through addView below.
    View root = inflater.inflate(R.layout.item_life_page_menu_style3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout that lacks a required id fails here instead of
    // later.
    return bind(root);
  }

  @NonNull
  public static ItemLifePageMenuStyle3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in id.
    int id;
    missingId: {
      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.rl_recommend;
      RelativeLayout rlRecommend = rootView.findViewById(id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.tv_menu_describe;
      TextView tvMenuDescribe = rootView.findViewById(id);
      if (tvMenuDescribe == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      return new ItemLifePageMenuStyle3Binding((LinearLayout) rootView, imgMenu, rlRecommend,
          tvMenuDescribe, tvMenuName);
    }
    // If img_menu is missing the block exits at its first check, id keeps R.id.img_menu, and
    // getResourceName turns it into the name shown in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
