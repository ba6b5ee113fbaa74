/*
 * Maps the item_life_page_menu_style4 layout onto a binding whose root is a LinearLayout and whose
 * public fields are its menu image, its rl_recommend layout and two text views. bind does all
 * lookups in a fixed order, img_menu, rl_recommend, tv_menu_describe, tv_menu_name, and the
 * inflate overloads only produce a root for it.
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

public final class ItemLifePageMenuStyle4Binding implements ViewBinding {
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

  private ItemLifePageMenuStyle4Binding(@NonNull LinearLayout rootView,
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
  public static ItemLifePageMenuStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload; the root has no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifePageMenuStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the binding, not the inflater, decides on attaching; a
    // true flag requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_life_page_menu_style4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifePageMenuStyle4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in id.
    int id;
    missingId: {
      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      // Checked second, so if both img_menu and rl_recommend were missing only img_menu would be
      // named in the exception.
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

      // The root view itself becomes rootView, cast to LinearLayout, and getRoot later returns the
      // same object.
      return new ItemLifePageMenuStyle4Binding((LinearLayout) rootView, imgMenu, rlRecommend,
          tvMenuDescribe, tvMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
