/*
 * Binds the activity_appear_record layout, whose root holds a ViewPager and a Material TabLayout.
 * inflate creates the tree and hands it to bind. bind resolves the ViewPager first and the
 * TabLayout second, then returns a holder of both with the root, or throws naming whichever id it
 * missed first.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zy.zh.zyzh.R;

public final class ActivityAppearRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager ViewPagerLayout;

  @NonNull
  public final TabLayout tab;

  private ActivityAppearRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager ViewPagerLayout, @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.ViewPagerLayout = ViewPagerLayout;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppearRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppearRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; with attachToParent true the root is
    // added by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appear_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppearRecordBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ViewPagerLayout;
      ViewPager ViewPagerLayout = rootView.findViewById(id);
      if (ViewPagerLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; nothing here links the pager to the tab row, so
      // any such setup is up to the caller.
      return new ActivityAppearRecordBinding((LinearLayout) rootView, ViewPagerLayout, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
