/*
 * Binds the activity_main layout: a CustomViewPager and four image views under a RelativeLayout
 * root. The inflate overloads create the tree and delegate to bind, which resolves the five ids in
 * a fixed order and fails on the first one absent, so a holder exists only once every reference
 * has been found.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.CustomViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final and set only by the private constructor, which bind calls after its null checks,
   * so this and the other view fields are non-null once bind has returned.
   */
  @NonNull
  public final CustomViewPager ViewPagerLayout;

  @NonNull
  public final ImageView mainBg1;

  @NonNull
  public final ImageView mainBg2;

  @NonNull
  public final ImageView mainBg3;

  @NonNull
  public final ImageView mainBg4;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomViewPager ViewPagerLayout, @NonNull ImageView mainBg1,
      @NonNull ImageView mainBg2, @NonNull ImageView mainBg3, @NonNull ImageView mainBg4) {
    this.rootView = rootView;
    this.ViewPagerLayout = ViewPagerLayout;
    this.mainBg1 = mainBg1;
    this.mainBg2 = mainBg2;
    this.mainBg3 = mainBg3;
    this.mainBg4 = mainBg4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent still shapes the root's layout
    // params, and attachToParent then adds the view by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break carries the current id out of the block; if only main_bg3 were missing,
    // ViewPagerLayout, main_bg1 and main_bg2 would pass, then the break would leave id at
    // R.id.main_bg3 for the message.
    missingId: {
      id = R.id.ViewPagerLayout;
      CustomViewPager ViewPagerLayout = rootView.findViewById(id);
      if (ViewPagerLayout == null) {
        break missingId;
      }

      id = R.id.main_bg1;
      ImageView mainBg1 = rootView.findViewById(id);
      if (mainBg1 == null) {
        break missingId;
      }

      id = R.id.main_bg2;
      ImageView mainBg2 = rootView.findViewById(id);
      if (mainBg2 == null) {
        break missingId;
      }

      id = R.id.main_bg3;
      ImageView mainBg3 = rootView.findViewById(id);
      if (mainBg3 == null) {
        break missingId;
      }

      id = R.id.main_bg4;
      ImageView mainBg4 = rootView.findViewById(id);
      if (mainBg4 == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, ViewPagerLayout, mainBg1, mainBg2,
          mainBg3, mainBg4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
