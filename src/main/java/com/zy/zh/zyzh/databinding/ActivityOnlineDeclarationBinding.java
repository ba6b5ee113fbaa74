/*
 * Binds the activity_online_declaration layout, whose LinearLayout root contains a ViewPager and a
 * Material TabLayout, exposed through public fields. inflate builds the view tree and passes its
 * root to bind. bind checks the pager first and then the tabs. The first one missing stops the
 * lookup and is reported by resource name in a NullPointerException.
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

public final class ActivityOnlineDeclarationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalized field name matches the layout ID ViewPagerLayout that bind resolves.
   */
  @NonNull
  public final ViewPager ViewPagerLayout;

  @NonNull
  public final TabLayout tab;

  private ActivityOnlineDeclarationBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOnlineDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root. The parent, if any, only
    // provides layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_online_declaration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineDeclarationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The pager is looked up before the tabs, so if both IDs are absent the error names
      // ViewPagerLayout.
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

      // Reached only when both views were found. The root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityOnlineDeclarationBinding((LinearLayout) rootView, ViewPagerLayout, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
