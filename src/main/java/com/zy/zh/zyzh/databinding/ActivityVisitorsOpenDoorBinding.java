/*
 * Binds the activity_visitors_open_door layout. The LinearLayout root holds a FrameLayout under
 * comman_fragment, two LinearLayouts, a RelativeLayout and a LinearLayout stored as tvSend. bind
 * resolves the five ids in that order and throws a NullPointerException naming the first one
 * missing. The instance keeps final references, so the fields always point at the views found
 * during bind.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityVisitorsOpenDoorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout commanFragment;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Typed as LinearLayout despite its name, so TextView methods such as setText are not available
   * on it.
   */
  @NonNull
  public final LinearLayout tvSend;

  private ActivityVisitorsOpenDoorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout commanFragment, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull RelativeLayout relative, @NonNull LinearLayout tvSend) {
    this.rootView = rootView;
    this.commanFragment = commanFragment;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.relative = relative;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorsOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorsOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, and attachToRoot false defers attaching to
    // the check below.
    View root = inflater.inflate(R.layout.activity_visitors_open_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorsOpenDoorBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be named in the exception.
    int id;
    // A break exits with id at the failing lookup. Example: if linear2 is absent, id is
    // R.id.linear2, and relative and tv_send are not examined.
    missingId: {
      id = R.id.comman_fragment;
      FrameLayout commanFragment = rootView.findViewById(id);
      if (commanFragment == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_send;
      // The implicit cast requires tv_send to be a LinearLayout in the layout. A TextView there
      // would throw ClassCastException here.
      LinearLayout tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found.
      return new ActivityVisitorsOpenDoorBinding((LinearLayout) rootView, commanFragment, linear1,
          linear2, relative, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
