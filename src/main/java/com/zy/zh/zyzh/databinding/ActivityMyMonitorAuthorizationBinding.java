/*
 * Binds the activity_my_monitor_authorization layout: a root LinearLayout holding a ListView and a
 * TitleBar. The inflate methods build the tree and delegate to bind. bind looks up listView and
 * then title_bar_portrait, and throws naming whichever is missing first.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.TitleBar;

public final class ActivityMyMonitorAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TitleBar titleBarPortrait;

  private ActivityMyMonitorAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull TitleBar titleBarPortrait) {
    this.rootView = rootView;
    this.listView = listView;
    this.titleBarPortrait = titleBarPortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMonitorAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMonitorAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The view is attached below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_monitor_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMonitorAuthorizationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // listView is checked first. If both views are missing, only listView is named in the
      // exception.
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title_bar_portrait;
      TitleBar titleBarPortrait = rootView.findViewById(id);
      if (titleBarPortrait == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ActivityMyMonitorAuthorizationBinding((LinearLayout) rootView, listView,
          titleBarPortrait);
    }
    // id still holds the failed lookup, so getResourceName yields a name such as
    // package:id/title_bar_portrait for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
