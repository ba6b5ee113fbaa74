/*
 * Binds the activity_card_type layout, whose one required child is the GridView with id gridview.
 * inflate creates the tree and passes its root to bind, which finds the grid and casts the root to
 * LinearLayout before building the binding. A binding is never created without the grid, because
 * its absence ends in an exception.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityCardTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridview;

  private ActivityCardTypeBinding(@NonNull LinearLayout rootView, @NonNull GridView gridview) {
    this.rootView = rootView;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so no parent-specific LayoutParams are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so inflate returns the new root and not the parent, and bind
    // can search it.
    View root = inflater.inflate(R.layout.activity_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recorded first so the error path can name the id.
      id = R.id.gridview;
      GridView gridview = (GridView) rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      return new ActivityCardTypeBinding((LinearLayout) rootView, gridview);
    }
    // The resource name, in package:type/entry form, is looked up only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
