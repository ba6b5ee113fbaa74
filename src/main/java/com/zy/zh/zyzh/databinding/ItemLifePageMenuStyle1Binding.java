/*
 * Gives typed access to the views of the item_life_page_menu_style1 layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind, which finds each child once by id and passes
 * them to the private constructor, so an existing instance always has every field set.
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
import com.zy.zh.zyzh.view.RoundRelativeLayout;

public final class ItemLifePageMenuStyle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final RoundRelativeLayout rlBg;

  @NonNull
  public final TextView tvMenuDescribe;

  @NonNull
  public final TextView tvMenuName;

  private ItemLifePageMenuStyle1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMenu, @NonNull RoundRelativeLayout rlBg,
      @NonNull TextView tvMenuDescribe, @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.rlBg = rlBg;
    this.tvMenuDescribe = tvMenuDescribe;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifePageMenuStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifePageMenuStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_life_page_menu_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifePageMenuStyle1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in id.
    int id;
    missingId: {
      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RoundRelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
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

      // A root that is not a LinearLayout would throw ClassCastException at this cast.
      return new ItemLifePageMenuStyle1Binding((LinearLayout) rootView, imgMenu, rlBg,
          tvMenuDescribe, tvMenuName);
    }
    // Only reached by a break: if rl_bg were absent, id would still hold R.id.rl_bg and the
    // message would end with a name like package:id/rl_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
