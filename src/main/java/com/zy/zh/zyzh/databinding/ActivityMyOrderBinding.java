/*
 * Holds typed references to the order screen's views: a `ViewPager`, a `TabLayout`, a back image,
 * two `RelativeLayout`s, and search text, icon and label views. Callers either inflate
 * `R.layout.activity_my_order`, which then binds the new tree, or pass an existing root to `bind`.
 * `bind` checks the eight IDs in declaration order and stops at the first one not found. A
 * returned binding therefore has every field set to a found view.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zy.zh.zyzh.R;

public final class ActivityMyOrderBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through `getRoot`, which narrows `ViewBinding`'s
   * `View` return type to `LinearLayout`.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager ViewPagerLayout;

  @NonNull
  public final RelativeLayout actionbarLayoutId;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout rlSearchOrder;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvSearchOrder;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager ViewPagerLayout, @NonNull RelativeLayout actionbarLayoutId,
      @NonNull ImageView imageBack, @NonNull RelativeLayout rlSearchOrder,
      @NonNull TextView searchEt, @NonNull ImageView searchIv, @NonNull TabLayout tab,
      @NonNull TextView tvSearchOrder) {
    this.rootView = rootView;
    this.ViewPagerLayout = ViewPagerLayout;
    this.actionbarLayoutId = actionbarLayoutId;
    this.imageBack = imageBack;
    this.rlSearchOrder = rlSearchOrder;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.tab = tab;
    this.tvSearchOrder = tvSearchOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned detached, with no layout
    // parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is passed only so its layout parameters apply to `root`; attaching is done
    // separately by `addView` below.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // `findViewById` searches `rootView` and all its descendants, so a view found here may sit
      // at any depth. If two views share an ID, the first one found in that search is the one
      // kept.
      id = R.id.ViewPagerLayout;
      ViewPager ViewPagerLayout = rootView.findViewById(id);
      if (ViewPagerLayout == null) {
        break missingId;
      }

      id = R.id.actionbarLayoutId;
      RelativeLayout actionbarLayoutId = rootView.findViewById(id);
      if (actionbarLayoutId == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.rl_search_order;
      RelativeLayout rlSearchOrder = rootView.findViewById(id);
      if (rlSearchOrder == null) {
        break missingId;
      }

      id = R.id.search_et;
      TextView searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_search_order;
      TextView tvSearchOrder = rootView.findViewById(id);
      if (tvSearchOrder == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a `LinearLayout`. Any other root passed to
      // `bind` fails here with `ClassCastException`, after all lookups have succeeded.
      return new ActivityMyOrderBinding((LinearLayout) rootView, ViewPagerLayout, actionbarLayoutId,
          imageBack, rlSearchOrder, searchEt, searchIv, tab, tvSearchOrder);
    }
    // `getResourceName` turns the int ID back into its full `package:type/entry` name, ending for
    // example in `id/search_et`, so the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
