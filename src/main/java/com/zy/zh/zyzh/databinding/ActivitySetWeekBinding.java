/*
 * Wraps the activity_set_week layout, whose only bound child is the ListView with id listveiw
 * under a LinearLayout root; inflate creates the tree and bind looks the list up, throwing if it
 * is absent.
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

public final class ActivitySetWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listveiw;

  private ActivitySetWeekBinding(@NonNull LinearLayout rootView, @NonNull ListView listveiw) {
    this.rootView = rootView;
    this.listveiw = listveiw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; attachment is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_set_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetWeekBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With a single lookup, a break can only mean listveiw was not found, so id is always
    // R.id.listveiw when the message is built.
    missingId: {
      id = R.id.listveiw;
      ListView listveiw = (ListView) rootView.findViewById(id);
      if (listveiw == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the view given to bind is a
      // LinearLayout.
      return new ActivitySetWeekBinding((LinearLayout) rootView, listveiw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
