/*
 * Binds the activity_occupation_list layout, a LinearLayout root holding a single ListView, and
 * exposes that list through a public field. Both inflate overloads end in bind. If the list is
 * absent, bind throws a NullPointerException naming its ID.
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

public final class ActivityOccupationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name matches the layout ID listveiw, which bind looks up.
   */
  @NonNull
  public final ListView listveiw;

  private ActivityOccupationListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listveiw) {
    this.rootView = rootView;
    this.listveiw = listveiw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOccupationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOccupationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the returned view is the layout root, which bind needs.
    // Attaching to the parent is done separately through addView.
    View root = inflater.inflate(R.layout.activity_occupation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOccupationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any failure message names listveiw.
      id = R.id.listveiw;
      ListView listveiw = rootView.findViewById(id);
      if (listveiw == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Otherwise it throws
      // ClassCastException.
      return new ActivityOccupationListBinding((LinearLayout) rootView, listveiw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
