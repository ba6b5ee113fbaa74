/*
 * Holds typed references to the ImageView and seven TextViews of the activity_share_open layout,
 * and to its LinearLayout root. inflate builds the view tree, optionally adds it to a parent, then
 * defers to bind. bind looks the eight children up in declaration order and returns an instance
 * only when all are found; otherwise it throws with the first missing id.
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

public final class ActivityShareOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvOneH;

  @NonNull
  public final TextView tvOneM;

  @NonNull
  public final TextView tvOneZ;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZdy;

  private ActivityShareOpenBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvHouseName, @NonNull TextView tvOneH, @NonNull TextView tvOneM,
      @NonNull TextView tvOneZ, @NonNull TextView tvSend, @NonNull TextView tvTime,
      @NonNull TextView tvZdy) {
    this.rootView = rootView;
    this.image = image;
    this.tvHouseName = tvHouseName;
    this.tvOneH = tvOneH;
    this.tvOneM = tvOneM;
    this.tvOneZ = tvOneZ;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.tvZdy = tvZdy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it while still
    // returning the root itself; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.activity_share_open, parent, false);
    // If attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareOpenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in a fixed order and the first null breaks out. For example, if tv_one_m is
    // absent, image, tvHouseName and tvOneH are found, id holds R.id.tv_one_m, and the remaining
    // four lookups never run.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = (TextView) rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_one_h;
      TextView tvOneH = (TextView) rootView.findViewById(id);
      if (tvOneH == null) {
        break missingId;
      }

      id = R.id.tv_one_m;
      TextView tvOneM = (TextView) rootView.findViewById(id);
      if (tvOneM == null) {
        break missingId;
      }

      id = R.id.tv_one_z;
      TextView tvOneZ = (TextView) rootView.findViewById(id);
      if (tvOneZ == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zdy;
      TextView tvZdy = (TextView) rootView.findViewById(id);
      if (tvZdy == null) {
        break missingId;
      }

      // Every child has been found here; the cast of the root itself can still throw
      // ClassCastException.
      return new ActivityShareOpenBinding((LinearLayout) rootView, image, tvHouseName, tvOneH,
          tvOneM, tvOneZ, tvSend, tvTime, tvZdy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
