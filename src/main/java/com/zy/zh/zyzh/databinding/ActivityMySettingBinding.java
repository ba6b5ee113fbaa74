/*
 * Gives typed access to the activity_my_setting layout: a root LinearLayout holding a
 * RecyclerView, a RelativeLayout and three TextViews. Callers either call inflate, which creates
 * the views and passes them on, or call bind on an existing view. bind does five id lookups in a
 * fixed order and builds the object only if every one returns a view.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityMySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSend;

  private ActivityMySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relative,
      @NonNull TextView tvClose, @NonNull TextView tvSelect, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.relative = relative;
    this.tvClose = tvClose;
    this.tvSelect = tvSelect;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching is done with addView after
    // inflation, so root stays the inflated layout's own top view.
    View root = inflater.inflate(R.layout.activity_my_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed check breaks out naming the missing view.
    int id;
    // The labelled block lets any failed lookup jump past the return to the exception below. Only
    // falling through all five checks returns a binding.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityMySettingBinding((LinearLayout) rootView, recyclerView, relative, tvClose,
          tvSelect, tvSend);
    }
    // getResourceName turns the numeric id into a "package:id/name" string. For example, a missing
    // tv_select gives a message ending in "id/tv_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
