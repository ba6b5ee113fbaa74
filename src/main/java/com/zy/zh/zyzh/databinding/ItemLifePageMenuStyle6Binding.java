/*
 * Provides a LinearLayout-rooted binding for item_life_page_menu_style6 with four child fields,
 * including rl_recommend as a plain RelativeLayout. An instance exists only after bind has found
 * img_menu, rl_recommend, tv_menu_describe and tv_menu_name under the given root; otherwise bind
 * throws NullPointerException naming the first id it could not find.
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

public final class ItemLifePageMenuStyle6Binding implements ViewBinding {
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

  private ItemLifePageMenuStyle6Binding(@NonNull LinearLayout rootView,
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
  public static ItemLifePageMenuStyle6Binding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent layout params, since no parent was available during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifePageMenuStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives parent to the inflater only for layout params; the attach flag is honoured by addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_life_page_menu_style6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifePageMenuStyle6Binding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in id.
    int id;
    missingId: {
      id = R.id.img_menu;
      // findViewById searches rootView and all of its descendants, so the child may sit at any
      // depth in the layout.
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

      return new ItemLifePageMenuStyle6Binding((LinearLayout) rootView, imgMenu, rlRecommend,
          tvMenuDescribe, tvMenuName);
    }
    // id holds the value set just before the failing check, for example R.id.rl_recommend when the
    // second lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
