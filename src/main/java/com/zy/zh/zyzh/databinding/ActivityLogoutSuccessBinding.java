/*
 * Holds typed references to the views of the activity_logout_success layout. Both inflate methods
 * build the tree and pass its root to bind, which looks up each required child by id and either
 * returns a holder built by the private constructor or throws for the first view it cannot find.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityLogoutSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLogoutSuccessHint;

  @NonNull
  public final TextView tvLogoutSuccessTime;

  private ActivityLogoutSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLogoutSuccessHint, @NonNull TextView tvLogoutSuccessTime) {
    this.rootView = rootView;
    this.tvLogoutSuccessHint = tvLogoutSuccessHint;
    this.tvLogoutSuccessTime = tvLogoutSuccessTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_logout_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view: with
    // tv_logout_success_time absent, the message ends in its resource name, of the form
    // package:id/tv_logout_success_time.
    missingId: {
      id = R.id.tv_logout_success_hint;
      TextView tvLogoutSuccessHint = rootView.findViewById(id);
      if (tvLogoutSuccessHint == null) {
        break missingId;
      }

      id = R.id.tv_logout_success_time;
      TextView tvLogoutSuccessTime = rootView.findViewById(id);
      if (tvLogoutSuccessTime == null) {
        break missingId;
      }

      return new ActivityLogoutSuccessBinding((LinearLayout) rootView, tvLogoutSuccessHint,
          tvLogoutSuccessTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
