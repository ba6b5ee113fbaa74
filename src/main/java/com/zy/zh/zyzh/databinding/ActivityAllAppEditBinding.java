/*
 * Binds the activity_all_app_edit layout, keeping its LinearLayout root, a DragGridView, a
 * ListView and a TextView. Both inflate overloads end in bind, which looks up drag_grid_view,
 * mylistView and tv_name in that order. It either builds the binding or throws naming the first id
 * it could not find.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.DragGridView;

public final class ActivityAllAppEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved as DragGridView; a view of another class under drag_grid_view makes bind throw
   * ClassCastException rather than report a missing id.
   */
  @NonNull
  public final DragGridView dragGridView;

  @NonNull
  public final ListView mylistView;

  @NonNull
  public final TextView tvName;

  private ActivityAllAppEditBinding(@NonNull LinearLayout rootView,
      @NonNull DragGridView dragGridView, @NonNull ListView mylistView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.dragGridView = dragGridView;
    this.mylistView = mylistView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllAppEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllAppEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root; attaching, when asked for, is done
    // by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_app_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllAppEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If drag_grid_view is found but mylistView is not, id ends as R.id.mylistView and tv_name
      // is never searched for.
      id = R.id.drag_grid_view;
      DragGridView dragGridView = rootView.findViewById(id);
      if (dragGridView == null) {
        break missingId;
      }

      id = R.id.mylistView;
      ListView mylistView = rootView.findViewById(id);
      if (mylistView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityAllAppEditBinding((LinearLayout) rootView, dragGridView, mylistView,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
