/*
 * Binds the item_life_page_menu_style2 layout to typed fields for its image, its rl_recommend
 * container and its two text views, with a LinearLayout expected at the root. Inflation and lookup
 * run in one fixed path: inflate builds the view tree, then bind resolves the four children by id
 * and hands them to the private constructor.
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

public final class ItemLifePageMenuStyle2Binding implements ViewBinding {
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

  private ItemLifePageMenuStyle2Binding(@NonNull LinearLayout rootView,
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
  public static ItemLifePageMenuStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifePageMenuStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the root is added by hand only when asked,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.item_life_page_menu_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifePageMenuStyle2Binding bind(@NonNull View rootView) {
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

      // Reached only when all four lookups found a view; the cast fails with ClassCastException
      // for any other root type.
      return new ItemLifePageMenuStyle2Binding((LinearLayout) rootView, imgMenu, rlRecommend,
          tvMenuDescribe, tvMenuName);
    }
    // For example, a layout without tv_menu_describe breaks out at the third check with id set to
    // R.id.tv_menu_describe, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
