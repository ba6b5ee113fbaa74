/*
 * Gives typed access to the two text views of the map_history_item layout beneath a RelativeLayout
 * root. inflate creates the tree and delegates to bind. bind looks up enterTime and then plateNum,
 * and aborts at the first one that is absent.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class MapHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView enterTime;

  @NonNull
  public final TextView plateNum;

  private MapHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView enterTime,
      @NonNull TextView plateNum) {
    this.rootView = rootView;
    this.enterTime = enterTime;
    this.plateNum = plateNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the returned root is unattached and carries params built from
   * parent, if one was given; with true, parent must not be null.
   */
  @NonNull
  public static MapHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enterTime;
      TextView enterTime = rootView.findViewById(id);
      if (enterTime == null) {
        break missingId;
      }

      id = R.id.plateNum;
      TextView plateNum = rootView.findViewById(id);
      if (plateNum == null) {
        break missingId;
      }

      return new MapHistoryItemBinding((RelativeLayout) rootView, enterTime, plateNum);
    }
    // The id left over from the failed lookup becomes the resource name in the message; when
    // enterTime is missing, the plateNum check never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
