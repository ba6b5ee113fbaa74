/*
 * Holds the views of the item_life_page_group layout: a RelativeLayout root with an ImageView, a
 * LinearLayout, a RecyclerView and two TextViews. Both inflate overloads load the layout and route
 * its root through bind. bind looks up the five children in the order img_more, ll_all,
 * rv_group_item, tv_first_title, tv_more. The first id that finds nothing is thrown as a
 * NullPointerException with its resource name, so a returned holder has all five views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ItemLifePageGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView rvGroupItem;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvMore;

  private ItemLifePageGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMore,
      @NonNull LinearLayout llAll, @NonNull RecyclerView rvGroupItem,
      @NonNull TextView tvFirstTitle, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.llAll = llAll;
    this.rvGroupItem = rvGroupItem;
    this.tvFirstTitle = tvFirstTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifePageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifePageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns this layout's root; the parent, if any, is used
    // only for the root's layout params.
    View root = inflater.inflate(R.layout.item_life_page_group, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or a NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifePageGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, with img_more present but ll_all and tv_more
      // both missing, the message names ll_all.
      ImageView imgMore = rootView.findViewById(R.id.img_more);
      if (imgMore == null) {
        id = R.id.img_more;
        break missingId;
      }
      LinearLayout llAll = rootView.findViewById(R.id.ll_all);
      if (llAll == null) {
        id = R.id.ll_all;
        break missingId;
      }
      RecyclerView rvGroupItem = rootView.findViewById(R.id.rv_group_item);
      if (rvGroupItem == null) {
        id = R.id.rv_group_item;
        break missingId;
      }
      TextView tvFirstTitle = rootView.findViewById(R.id.tv_first_title);
      if (tvFirstTitle == null) {
        id = R.id.tv_first_title;
        break missingId;
      }
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        id = R.id.tv_more;
        break missingId;
      }
      // Binding any root other than a RelativeLayout throws ClassCastException at this cast.
      return new ItemLifePageGroupBinding((RelativeLayout) rootView, imgMore, llAll, rvGroupItem,
          tvFirstTitle, tvMore);
    }
    // Only reached by a break; the saved id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
