/*
 * Binds the activity_consultation_list layout, whose only required child is the FrameLayout under
 * comman_fragment, below a LinearLayout root. inflate builds the view tree and passes its top view
 * to bind, which throws a NullPointerException naming comman_fragment if that child is absent.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityConsultationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only exposes this container; it adds nothing to it.
   */
  @NonNull
  public final FrameLayout commanFragment;

  private ActivityConsultationListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout commanFragment) {
    this.rootView = rootView;
    this.commanFragment = commanFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout's top view; attaching, when requested, happens on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_consultation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comman_fragment;
      FrameLayout commanFragment = rootView.findViewById(id);
      if (commanFragment == null) {
        break missingId;
      }

      // Casts the received view to LinearLayout, so bind must be given the layout's top view and
      // not some inner view.
      return new ActivityConsultationListBinding((LinearLayout) rootView, commanFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
