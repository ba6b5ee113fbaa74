/*
 * Binds R.layout.item_first_page_center_item, a LinearLayout whose only required child is a
 * RecyclerView, and exposes that list as rvFirstPageCenterItem. inflate and bind follow the same
 * sequence as the other bindings: inflate, optionally attach, look up the single ID, then
 * construct.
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

import com.zy.zh.zyzh.R;

public final class ItemFirstPageCenterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvFirstPageCenterItem;

  private ItemFirstPageCenterItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFirstPageCenterItem) {
    this.rootView = rootView;
    this.rvFirstPageCenterItem = rvFirstPageCenterItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstPageCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstPageCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_first_page_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstPageCenterItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only possible missing-ID message names rv_first_page_center_item.
    missingId: {
      id = R.id.rv_first_page_center_item;
      RecyclerView rvFirstPageCenterItem = rootView.findViewById(id);
      if (rvFirstPageCenterItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new ItemFirstPageCenterItemBinding((LinearLayout) rootView, rvFirstPageCenterItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
