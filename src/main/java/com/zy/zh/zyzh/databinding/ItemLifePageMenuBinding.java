/*
 * Gives typed access to the item_life_page_menu layout: a LinearLayout root with two ImageViews,
 * two LinearLayouts, a RecyclerView and two TextViews. The inflate overloads create the view tree
 * and hand it to bind. bind looks up all seven children in declaration order and stops at the
 * first missing one, throwing a NullPointerException that names its id. Every field of a returned
 * holder is therefore non-null. Several ids here (img_more, ll_all, rv_group_item, tv_more) also
 * appear in item_life_page_group, but each holder searches only its own root.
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

public final class ItemLifePageMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final RecyclerView rvGroupItem;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSecondTitle;

  private ItemLifePageMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMore,
      @NonNull ImageView line1, @NonNull LinearLayout llAll, @NonNull LinearLayout llSecond,
      @NonNull RecyclerView rvGroupItem, @NonNull TextView tvMore,
      @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.line1 = line1;
    this.llAll = llAll;
    this.llSecond = llSecond;
    this.rvGroupItem = rvGroupItem;
    this.tvMore = tvMore;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifePageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifePageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root; a parent, if passed, only
    // informs the root's layout params.
    View root = inflater.inflate(R.layout.item_life_page_menu, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifePageMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With seven lookups, the order decides which id is reported. If line1 and tv_second_title
      // are both missing, only line1 appears in the message.
      ImageView imgMore = rootView.findViewById(R.id.img_more);
      if (imgMore == null) {
        id = R.id.img_more;
        break missingId;
      }
      ImageView line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        id = R.id.line1;
        break missingId;
      }
      LinearLayout llAll = rootView.findViewById(R.id.ll_all);
      if (llAll == null) {
        id = R.id.ll_all;
        break missingId;
      }
      LinearLayout llSecond = rootView.findViewById(R.id.ll_second);
      if (llSecond == null) {
        id = R.id.ll_second;
        break missingId;
      }
      RecyclerView rvGroupItem = rootView.findViewById(R.id.rv_group_item);
      if (rvGroupItem == null) {
        id = R.id.rv_group_item;
        break missingId;
      }
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        id = R.id.tv_more;
        break missingId;
      }
      TextView tvSecondTitle = rootView.findViewById(R.id.tv_second_title);
      if (tvSecondTitle == null) {
        id = R.id.tv_second_title;
        break missingId;
      }
      // rootView must be a LinearLayout; any other root type throws ClassCastException here.
      return new ItemLifePageMenuBinding((LinearLayout) rootView, imgMore, line1, llAll, llSecond,
          rvGroupItem, tvMore, tvSecondTitle);
    }
    // Reached only after a break, with id holding the missing view's id, which is turned into its
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
