/*
 * Binds the activity_ca_type layout, whose only required child is the GridView with id listView.
 * inflate produces the tree and bind finds the grid under the root, which must be a LinearLayout.
 * A missing grid ends in a NullPointerException that names the id.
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

public final class ActivityCaTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView listView;

  private ActivityCaTypeBinding(@NonNull LinearLayout rootView, @NonNull GridView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so that bind receives the inflated root. The parent, when given,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_ca_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the failure path below can name it.
      id = R.id.listView;
      GridView listView = (GridView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // With a single lookup there is no ordering question. Either the grid exists or the labeled
      // block is left.
      return new ActivityCaTypeBinding((LinearLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
