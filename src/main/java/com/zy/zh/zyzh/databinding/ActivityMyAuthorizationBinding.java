/*
 * Binds the activity_my_authorization layout: a LinearLayout root holding a ViewPager and three
 * TextViews. Either inflate method ends in bind, which finds the four children by id in a fixed
 * order and throws on the first absent id. A binding that is returned therefore has every field
 * set.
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

import com.zy.zh.zyzh.R;

public final class ActivityMyAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly as the id R.id.ViewPagerLayout, capital letter included. bind looks it up first.
   */
  @NonNull
  public final ViewPager ViewPagerLayout;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  private ActivityMyAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager ViewPagerLayout, @NonNull TextView tvLeft, @NonNull TextView tvName,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ViewPagerLayout = ViewPagerLayout;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView attaches the root when asked, and that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAuthorizationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. tv_left is checked before tv_right, so if both are absent the
    // message names tv_left.
    missingId: {
      id = R.id.ViewPagerLayout;
      ViewPager ViewPagerLayout = rootView.findViewById(id);
      if (ViewPagerLayout == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new ActivityMyAuthorizationBinding((LinearLayout) rootView, ViewPagerLayout, tvLeft,
          tvName, tvRight);
    }
    // Reached only when a lookup returned null. The resource name of that id is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
