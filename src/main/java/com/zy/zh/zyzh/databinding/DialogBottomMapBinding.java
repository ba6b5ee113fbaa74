/*
 * Gives typed access to a LinearLayout, a RecyclerView and a SmartRefreshLayout inside the
 * dialog_bottom_map layout. The root LinearLayout is also exposed as bottomSheetMap. inflate
 * creates the tree and passes it to bind. bind looks up bottom_click, recyclerview and
 * refreshLayout in that order and fails, naming the first one not found.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.zh.zyzh.R;

public final class DialogBottomMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomClick;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of from a
   * lookup.
   */
  @NonNull
  public final LinearLayout bottomSheetMap;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private DialogBottomMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomClick, @NonNull LinearLayout bottomSheetMap,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomClick = bottomClick;
    this.bottomSheetMap = bottomSheetMap;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_click;
      LinearLayout bottomClick = rootView.findViewById(id);
      if (bottomClick == null) {
        break missingId;
      }

      // bottomSheetMap is the root itself, so no id is checked and id keeps the value of
      // bottom_click here. A later lookup overwrites id before it can fail.
      LinearLayout bottomSheetMap = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The layout must declare this id with SmartRefreshLayout or a subclass of it, or the
      // assignment from findViewById fails with a ClassCastException.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new DialogBottomMapBinding((LinearLayout) rootView, bottomClick, bottomSheetMap,
          recyclerview, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
