/*
 * Binds the activity_guide layout, whose root RelativeLayout is exposed twice, through getRoot and
 * as activityGuide, alongside a dot LinearLayout and a ViewPager. bind casts the root first, then
 * looks up the two children by id; inflate always ends in bind.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zy.zh.zyzh.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityGuide;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final ViewPager guideViewPager;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityGuide, @NonNull LinearLayout dotLayout,
      @NonNull ViewPager guideViewPager) {
    this.rootView = rootView;
    this.activityGuide = activityGuide;
    this.dotLayout = dotLayout;
    this.guideViewPager = guideViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is itself the activityGuide view, so no lookup is made. This cast runs before any
      // id check, so a root of another class throws ClassCastException even when children are
      // missing.
      RelativeLayout activityGuide = (RelativeLayout) rootView;

      id = R.id.dot_Layout;
      LinearLayout dotLayout = rootView.findViewById(id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.guide_ViewPager;
      ViewPager guideViewPager = rootView.findViewById(id);
      if (guideViewPager == null) {
        break missingId;
      }

      // rootView and activityGuide are the same object here.
      return new ActivityGuideBinding((RelativeLayout) rootView, activityGuide, dotLayout,
          guideViewPager);
    }
    // Only the two child ids can fail; if dot_Layout is absent, the name reported ends in
    // id/dot_Layout and the ViewPager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
