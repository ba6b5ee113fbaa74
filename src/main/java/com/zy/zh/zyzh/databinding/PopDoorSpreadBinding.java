/*
 * Binds R.layout.pop_door_spread under a RelativeLayout root, holding a status ImageView, two
 * TextViews and a SpreadView from the app's mobiledoor package. As in PopDoorCodeBinding,
 * codeRootview is the root itself rather than a looked-up child. Both inflate overloads end in
 * bind, which resolves the four children in order and builds the instance only when all are found.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.door.mobiledoor.SpreadView;

public final class PopDoorSpreadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout codeRootview;

  @NonNull
  public final ImageView doorStatusIv;

  @NonNull
  public final TextView doorStatusTv;

  @NonNull
  public final TextView doorTip;

  /**
   * Its type is the app's own SpreadView, so the lookup in bind casts to that class.
   */
  @NonNull
  public final SpreadView spreadView;

  private PopDoorSpreadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout codeRootview, @NonNull ImageView doorStatusIv,
      @NonNull TextView doorStatusTv, @NonNull TextView doorTip, @NonNull SpreadView spreadView) {
    this.rootView = rootView;
    this.codeRootview = codeRootview;
    this.doorStatusIv = doorStatusIv;
    this.doorStatusTv = doorStatusTv;
    this.doorTip = doorTip;
    this.spreadView = spreadView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDoorSpreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDoorSpreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root, which bind requires. The parent,
    // if given, only supplies LayoutParams until the addView below.
    View root = inflater.inflate(R.layout.pop_door_spread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDoorSpreadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException at once, before any missing-id check.
      RelativeLayout codeRootview = (RelativeLayout) rootView;

      id = R.id.door_status_iv;
      ImageView doorStatusIv = rootView.findViewById(id);
      if (doorStatusIv == null) {
        break missingId;
      }

      id = R.id.door_status_tv;
      TextView doorStatusTv = rootView.findViewById(id);
      if (doorStatusTv == null) {
        break missingId;
      }

      id = R.id.door_tip;
      TextView doorTip = rootView.findViewById(id);
      if (doorTip == null) {
        break missingId;
      }

      id = R.id.spreadView;
      SpreadView spreadView = rootView.findViewById(id);
      if (spreadView == null) {
        break missingId;
      }

      // rootView and codeRootview are passed as the same object.
      return new PopDoorSpreadBinding((RelativeLayout) rootView, codeRootview, doorStatusIv,
          doorStatusTv, doorTip, spreadView);
    }
    // id always holds a value here, because each break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
