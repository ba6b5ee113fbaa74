/*
 * Binds the first_grid_item layout, a LinearLayout root containing one ImageView and one TextView,
 * both required. inflate builds the tree and delegates to bind. bind returns a binding only when
 * both ids resolve under the root, and otherwise throws, naming the missing one.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class FirstGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstItemIv;

  @NonNull
  public final TextView firstItemTv;

  private FirstGridItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstItemIv,
      @NonNull TextView firstItemTv) {
    this.rootView = rootView;
    this.firstItemIv = firstItemIv;
    this.firstItemTv = firstItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the layout root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.first_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.first_item_iv;
      ImageView firstItemIv = rootView.findViewById(id);
      if (firstItemIv == null) {
        break missingId;
      }

      id = R.id.first_item_tv;
      TextView firstItemTv = rootView.findViewById(id);
      if (firstItemTv == null) {
        break missingId;
      }

      // Both views were found. The cast fails with ClassCastException if the layout root is not a
      // LinearLayout.
      return new FirstGridItemBinding((LinearLayout) rootView, firstItemIv, firstItemTv);
    }
    // If first_item_iv is absent, the message names it and first_item_tv is never checked.
    // Otherwise it names first_item_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
