/*
 * Gives typed access to the activity_loan_application_list layout: a LinearLayout root holding a
 * FrameLayout, two LinearLayouts and two TextViews. The inflate paths build the view tree and pass
 * its root to bind. bind looks up the five ids in order and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityLoanApplicationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout found under comman_fragment; the binding only holds the reference and adds
   * nothing to it.
   */
  @NonNull
  public final FrameLayout commanFragment;

  @NonNull
  public final LinearLayout linearLeft;

  @NonNull
  public final LinearLayout linearRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after checking every lookup, so each field is non-null.
   */
  private ActivityLoanApplicationListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout commanFragment, @NonNull LinearLayout linearLeft,
      @NonNull LinearLayout linearRight, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.commanFragment = commanFragment;
    this.linearLeft = linearLeft;
    this.linearRight = linearRight;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanApplicationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root; the parent, if
    // any, only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_loan_application_list, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanApplicationListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // With comman_fragment found but linear_right missing, id ends as R.id.linear_right and that
      // name appears in the error.
      id = R.id.comman_fragment;
      FrameLayout commanFragment = rootView.findViewById(id);
      if (commanFragment == null) {
        break missingId;
      }

      id = R.id.linear_left;
      LinearLayout linearLeft = rootView.findViewById(id);
      if (linearLeft == null) {
        break missingId;
      }

      id = R.id.linear_right;
      LinearLayout linearRight = rootView.findViewById(id);
      if (linearRight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityLoanApplicationListBinding((LinearLayout) rootView, commanFragment,
          linearLeft, linearRight, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
