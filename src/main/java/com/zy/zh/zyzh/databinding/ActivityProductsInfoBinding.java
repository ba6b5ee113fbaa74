/*
 * Gives typed access to the tab layout, send text view and view pager of the
 * activity_products_info layout, so callers look each view up only once. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up all three views and returns a
 * binding, or throws an exception naming the first view it could not find.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zy.zh.zyzh.R;

public final class ActivityProductsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, and only after each reference has been checked as
   * non-null.
   */
  private ActivityProductsInfoBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab,
      @NonNull TextView tvSend, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tab = tab;
    this.tvSend = tvSend;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the parent still supplies layout parameters without adding the
    // view. Attaching is done separately below, so passing true also requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_products_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the view that
    // was not found. For example, if tab and tv_send exist but viewpager does not, the exception
    // names viewpager.
    missingId: {
      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityProductsInfoBinding((LinearLayout) rootView, tab, tvSend, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
