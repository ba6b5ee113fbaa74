/*
 * Binds the item_rv_menugroup layout and exposes eighteen child views of a LinearLayout root as
 * final fields: one RecyclerView, five ImageViews, four RoundRelativeLayouts, two LinearLayouts
 * and six TextViews. The inflate overloads build the tree and hand it to bind. bind searches for
 * every child by ID in a fixed order, stops at the first one that is absent and reports it by
 * resource name. It calls the private constructor only when all eighteen are found, so every field
 * of a built binding refers to a view inside the tree that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

public final class ItemRvMenugroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a RecyclerView, so it shows rows only once a layout manager and an adapter have been
   * set on it.
   */
  @NonNull
  public final RecyclerView gvItem;

  @NonNull
  public final ImageView imgItemRvMenuGroupFirst;

  @NonNull
  public final ImageView imgItemRvMenuGroupGoLook;

  @NonNull
  public final ImageView imgItemRvMenuGroupLine;

  @NonNull
  public final ImageView imgItemRvMenuGroupSecond;

  @NonNull
  public final ImageView imgItemRvMenuGroupThird;

  @NonNull
  public final RoundRelativeLayout line1;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llItemRvMenuGroupStyle6;

  @NonNull
  public final RoundRelativeLayout rlItemRvMenuGroupItem1;

  @NonNull
  public final RoundRelativeLayout rlItemRvMenuGroupItem2;

  @NonNull
  public final RoundRelativeLayout rlItemRvMenuGroupItem3;

  @NonNull
  public final TextView tvItemRvMenuGroupDec;

  @NonNull
  public final TextView tvItemRvMenuGroupTitle1;

  @NonNull
  public final TextView tvItemRvMenuGroupTitle2;

  @NonNull
  public final TextView tvItemRvMenuGroupTitle3;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references. It is private, so instances come from bind alone, and bind has already
   * checked each argument for null.
   */
  private ItemRvMenugroupBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView gvItem,
      @NonNull ImageView imgItemRvMenuGroupFirst, @NonNull ImageView imgItemRvMenuGroupGoLook,
      @NonNull ImageView imgItemRvMenuGroupLine, @NonNull ImageView imgItemRvMenuGroupSecond,
      @NonNull ImageView imgItemRvMenuGroupThird, @NonNull RoundRelativeLayout line1,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llItemRvMenuGroupStyle6,
      @NonNull RoundRelativeLayout rlItemRvMenuGroupItem1,
      @NonNull RoundRelativeLayout rlItemRvMenuGroupItem2,
      @NonNull RoundRelativeLayout rlItemRvMenuGroupItem3,
      @NonNull TextView tvItemRvMenuGroupDec, @NonNull TextView tvItemRvMenuGroupTitle1,
      @NonNull TextView tvItemRvMenuGroupTitle2, @NonNull TextView tvItemRvMenuGroupTitle3,
      @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gvItem = gvItem;
    this.imgItemRvMenuGroupFirst = imgItemRvMenuGroupFirst;
    this.imgItemRvMenuGroupGoLook = imgItemRvMenuGroupGoLook;
    this.imgItemRvMenuGroupLine = imgItemRvMenuGroupLine;
    this.imgItemRvMenuGroupSecond = imgItemRvMenuGroupSecond;
    this.imgItemRvMenuGroupThird = imgItemRvMenuGroupThird;
    this.line1 = line1;
    this.llAll = llAll;
    this.llItemRvMenuGroupStyle6 = llItemRvMenuGroupStyle6;
    this.rlItemRvMenuGroupItem1 = rlItemRvMenuGroupItem1;
    this.rlItemRvMenuGroupItem2 = rlItemRvMenuGroupItem2;
    this.rlItemRvMenuGroupItem3 = rlItemRvMenuGroupItem3;
    this.tvItemRvMenuGroupDec = tvItemRvMenuGroupDec;
    this.tvItemRvMenuGroupTitle1 = tvItemRvMenuGroupTitle1;
    this.tvItemRvMenuGroupTitle2 = tvItemRvMenuGroupTitle2;
    this.tvItemRvMenuGroupTitle3 = tvItemRvMenuGroupTitle3;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the XML root's layout_ attributes are not turned into layout parameters,
   * and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ItemRvMenugroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMenugroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the flag below. This way parent can still supply layout
    // parameters without the view being added yet.
    View root = inflater.inflate(R.layout.item_rv_menugroup, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMenugroupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // For example, if gv_item is present but img_item_rv_menu_group_first is absent, id still
    // holds that image's ID at the break. The thrown message names img_item_rv_menu_group_first,
    // and the remaining sixteen lookups never run.
    missingId: {
      id = R.id.gv_item;
      // findViewById has a generic return type. A view found under this ID but of another class
      // throws ClassCastException at this assignment rather than taking the missing-view path, and
      // the same holds for every lookup below.
      RecyclerView gvItem = rootView.findViewById(id);
      if (gvItem == null) {
        break missingId;
      }

      id = R.id.img_item_rv_menu_group_first;
      ImageView imgItemRvMenuGroupFirst = rootView.findViewById(id);
      if (imgItemRvMenuGroupFirst == null) {
        break missingId;
      }

      id = R.id.img_item_rv_menu_group_go_look;
      ImageView imgItemRvMenuGroupGoLook = rootView.findViewById(id);
      if (imgItemRvMenuGroupGoLook == null) {
        break missingId;
      }

      id = R.id.img_item_rv_menu_group_line;
      ImageView imgItemRvMenuGroupLine = rootView.findViewById(id);
      if (imgItemRvMenuGroupLine == null) {
        break missingId;
      }

      id = R.id.img_item_rv_menu_group_second;
      ImageView imgItemRvMenuGroupSecond = rootView.findViewById(id);
      if (imgItemRvMenuGroupSecond == null) {
        break missingId;
      }

      id = R.id.img_item_rv_menu_group_third;
      ImageView imgItemRvMenuGroupThird = rootView.findViewById(id);
      if (imgItemRvMenuGroupThird == null) {
        break missingId;
      }

      // line1 has the same RoundRelativeLayout type as the three item containers looked up after
      // ll_item_rv_menu_group_style6. A layout change to any of these four must keep that type, or
      // its assignment cast fails.
      id = R.id.line1;
      RoundRelativeLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_item_rv_menu_group_style6;
      LinearLayout llItemRvMenuGroupStyle6 = rootView.findViewById(id);
      if (llItemRvMenuGroupStyle6 == null) {
        break missingId;
      }

      id = R.id.rl_item_rv_menu_group_item1;
      RoundRelativeLayout rlItemRvMenuGroupItem1 = rootView.findViewById(id);
      if (rlItemRvMenuGroupItem1 == null) {
        break missingId;
      }

      id = R.id.rl_item_rv_menu_group_item2;
      RoundRelativeLayout rlItemRvMenuGroupItem2 = rootView.findViewById(id);
      if (rlItemRvMenuGroupItem2 == null) {
        break missingId;
      }

      id = R.id.rl_item_rv_menu_group_item3;
      RoundRelativeLayout rlItemRvMenuGroupItem3 = rootView.findViewById(id);
      if (rlItemRvMenuGroupItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item_rv_menu_group_dec;
      TextView tvItemRvMenuGroupDec = rootView.findViewById(id);
      if (tvItemRvMenuGroupDec == null) {
        break missingId;
      }

      id = R.id.tv_item_rv_menu_group_title1;
      TextView tvItemRvMenuGroupTitle1 = rootView.findViewById(id);
      if (tvItemRvMenuGroupTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_item_rv_menu_group_title2;
      TextView tvItemRvMenuGroupTitle2 = rootView.findViewById(id);
      if (tvItemRvMenuGroupTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_item_rv_menu_group_title3;
      TextView tvItemRvMenuGroupTitle3 = rootView.findViewById(id);
      if (tvItemRvMenuGroupTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root cast still throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemRvMenugroupBinding((LinearLayout) rootView, gvItem, imgItemRvMenuGroupFirst,
          imgItemRvMenuGroupGoLook, imgItemRvMenuGroupLine, imgItemRvMenuGroupSecond,
          imgItemRvMenuGroupThird, line1, llAll, llItemRvMenuGroupStyle6, rlItemRvMenuGroupItem1,
          rlItemRvMenuGroupItem2, rlItemRvMenuGroupItem3, tvItemRvMenuGroupDec,
          tvItemRvMenuGroupTitle1, tvItemRvMenuGroupTitle2, tvItemRvMenuGroupTitle3, tvMore,
          tvTitle);
    }
    // getResourceName turns the int ID into a package:type/entry string, so the message ends in a
    // form like id/tv_more when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
