/*
 * Binds the activity_article_list layout to its LinearLayout root, a ViewPager with ID
 * ViewPagerLayout and a TableLayout with ID tab. inflate creates the tree and passes it to bind,
 * which looks both up in that order and throws on the first one missing.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zy.zh.zyzh.R;

public final class ActivityArticleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager ViewPagerLayout;

  /**
   * Typed as android.widget.TableLayout, so the tab view in the layout must be that class, or the
   * assignment from findViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final TableLayout tab;

  private ActivityArticleListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager ViewPagerLayout, @NonNull TableLayout tab) {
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
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ViewPagerLayout;
      ViewPager ViewPagerLayout = rootView.findViewById(id);
      if (ViewPagerLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      TableLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; if ViewPagerLayout is missing, the tab lookup
      // never runs and the error names ViewPagerLayout.
      return new ActivityArticleListBinding((LinearLayout) rootView, ViewPagerLayout, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
