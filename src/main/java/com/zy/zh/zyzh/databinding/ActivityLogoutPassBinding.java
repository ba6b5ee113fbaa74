/*
 * Gives typed access to the activity_logout_pass layout, a LinearLayout root with one TextView.
 * The inflate paths build the tree and pass its root to bind, which either finds tv_logout_pass_go
 * and builds the binding or throws naming that id.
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

public final class ActivityLogoutPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLogoutPassGo;

  private ActivityLogoutPassBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLogoutPassGo) {
    this.rootView = rootView;
    this.tvLogoutPassGo = tvLogoutPassGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root since attachToParent is false here; a requested attach needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_logout_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutPassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // With only one lookup, a failure here is the only way the exception below is reached.
      id = R.id.tv_logout_pass_go;
      TextView tvLogoutPassGo = rootView.findViewById(id);
      if (tvLogoutPassGo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityLogoutPassBinding((LinearLayout) rootView, tvLogoutPassGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
