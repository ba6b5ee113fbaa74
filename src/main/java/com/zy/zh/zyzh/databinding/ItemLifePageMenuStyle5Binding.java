/*
 * Resolves the children of the item_life_page_menu_style5 layout into final fields once, so code
 * using it can set the menu image, texts and rl_recommend layout without repeated lookups. Control
 * runs from an inflate overload to bind, or straight to bind for a view inflated elsewhere; only
 * bind calls the private constructor.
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

public final class ItemLifePageMenuStyle5Binding implements ViewBinding {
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

  private ItemLifePageMenuStyle5Binding(@NonNull LinearLayout rootView,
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
    // Returns the LinearLayout given to the constructor, the same view that bind received.
    return rootView;
  }

  @NonNull
  public static ItemLifePageMenuStyle5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifePageMenuStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs since it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.item_life_page_menu_style5, parent, false);
    if (attachToParent) {
      // Added only when asked; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifePageMenuStyle5Binding bind(@NonNull View rootView) {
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

      // Last lookup; only once tv_menu_name is found does control reach the return below.
      id = R.id.tv_menu_name;
      TextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      return new ItemLifePageMenuStyle5Binding((LinearLayout) rootView, imgMenu, rlRecommend,
          tvMenuDescribe, tvMenuName);
    }
    // Any of the four breaks lands here; when tv_menu_name is missing, the exception text names
    // the resource of R.id.tv_menu_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
