/*
 * Gives typed access to the three child views of the activity_order_park_list layout, one of them
 * a RecyclerView. The inflate overloads build the tree and pass its root to bind. bind requires
 * all three ids under a LinearLayout root and throws a NullPointerException naming the first
 * absent id.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityOrderParkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseListEmpty;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityOrderParkListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseListEmpty, @NonNull LinearLayout emptyLl,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.baseListEmpty = baseListEmpty;
    this.emptyLl = emptyLl;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the root passed to bind, so repeated calls yield the same view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderParkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params at inflation; the root joins it solely through addView
   * when attachToParent is true.
   */
  @NonNull
  public static ActivityOrderParkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_park_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderParkListBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.base_list_empty;
      TextView baseListEmpty = rootView.findViewById(id);
      if (baseListEmpty == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = rootView.findViewById(id);
      if (emptyLl == null) {
        break missingId;
      }

      // findViewById returns the first view in the tree carrying this id, so a second view with
      // the same id is never bound.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityOrderParkListBinding((LinearLayout) rootView, baseListEmpty, emptyLl,
          recyclerView);
    }
    // For a missing empty_ll the message would end in :id/empty_ll, prefixed by the resource
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
