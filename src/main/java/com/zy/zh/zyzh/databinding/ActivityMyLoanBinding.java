/*
 * Wraps the activity_my_loan layout. Either inflate method builds the view tree and passes its
 * root to bind. bind finds the one child frame, comman_fragment, and keeps it with the root
 * LinearLayout in final fields, or throws if that child is absent.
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

public final class ActivityMyLoanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout commanFragment;

  private ActivityMyLoanBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it without adding the view. Attaching happens by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLoanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comman_fragment;
      FrameLayout commanFragment = rootView.findViewById(id);
      if (commanFragment == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. Any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ActivityMyLoanBinding((LinearLayout) rootView, commanFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
