/*
 * Binds the activity_grid_manage_platform layout, exposing its GridView and three text views as
 * public final fields. inflate builds the tree and hands the root to bind, which finds the four
 * views by id and either builds the binding or throws when one is absent.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityGridManagePlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView todayNum;

  @NonNull
  public final TextView totalNum;

  private ActivityGridManagePlatformBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridview, @NonNull TextView timeTv, @NonNull TextView todayNum,
      @NonNull TextView totalNum) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.timeTv = timeTv;
    this.todayNum = todayNum;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridManagePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridManagePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below so that bind gets the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_grid_manage_platform, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridManagePlatformBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.gridview;
      GridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.todayNum;
      TextView todayNum = rootView.findViewById(id);
      if (todayNum == null) {
        break missingId;
      }

      id = R.id.totalNum;
      TextView totalNum = rootView.findViewById(id);
      if (totalNum == null) {
        break missingId;
      }

      // All four views were found; the root cast can still throw ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityGridManagePlatformBinding((LinearLayout) rootView, gridview, timeTv,
          todayNum, totalNum);
    }
    // id holds the failing lookup: with time_tv missing, gridview was found and the reported name
    // ends in id/time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
