/*
 * Binds the activity_monitor_authorization_list layout, exposing its LinearLayout root and the
 * single ListView found under the id listveiw. bind throws a NullPointerException naming that id
 * when it is absent.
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

public final class ActivityMonitorAuthorizationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after the id listveiw exactly as it is spelled in R.id.
   */
  @NonNull
  public final ListView listveiw;

  private ActivityMonitorAuthorizationListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMonitorAuthorizationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorAuthorizationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is false, the returned root is this layout's LinearLayout even when a
    // parent is given.
    View root = inflater.inflate(R.layout.activity_monitor_authorization_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorAuthorizationListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.listveiw;
      ListView listveiw = rootView.findViewById(id);
      if (listveiw == null) {
        break missingId;
      }

      // With only one lookup, reaching this line means listveiw was found; only the cast can still
      // fail.
      return new ActivityMonitorAuthorizationListBinding((LinearLayout) rootView, listveiw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
