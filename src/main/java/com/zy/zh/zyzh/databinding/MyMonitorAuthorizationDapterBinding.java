/*
 * Binds the R.layout.my_monitor_authorization_dapter hierarchy: a LinearLayout root holding a
 * MyListView and a TextView, exposed as mylistView and tvName. inflate creates the tree, and bind
 * looks up both by id, returning a binding only when both exist.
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

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MyListView;

public final class MyMonitorAuthorizationDapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView mylistView;

  @NonNull
  public final TextView tvName;

  private MyMonitorAuthorizationDapterBinding(@NonNull LinearLayout rootView,
      @NonNull MyListView mylistView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.mylistView = mylistView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMonitorAuthorizationDapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMonitorAuthorizationDapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_monitor_authorization_dapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMonitorAuthorizationDapterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.mylistView;
      // findViewById is generic, so the assignment inserts a cast to MyListView. A view with this
      // id of another class throws ClassCastException here instead of reaching the null check.
      MyListView mylistView = rootView.findViewById(id);
      if (mylistView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new MyMonitorAuthorizationDapterBinding((LinearLayout) rootView, mylistView, tvName);
    }
    // Reached only through a break, so id is whichever of mylistView or tv_name was not found, or
    // the first in lookup order if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
