/*
 * Binds the activity_submit_success layout, rooted in a RelativeLayout, to typed fields, including
 * a nested ActivityActionbarBinding for an included toolbar. Inflation goes through bind, which
 * looks up five IDs in order and builds the nested binding from the view found under
 * include_toolbar before checking the rest.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivitySubmitSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoHome;

  /**
   * Holds a binding object rather than a view; bind creates it from the view with ID
   * include_toolbar.
   */
  @NonNull
  public final ActivityActionbarBinding includeToolbar;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvSubmitDes;

  @NonNull
  public final TextView tvSubmitResult;

  private ActivitySubmitSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoHome, @NonNull ActivityActionbarBinding includeToolbar,
      @NonNull ImageView ivResult, @NonNull TextView tvSubmitDes,
      @NonNull TextView tvSubmitResult) {
    this.rootView = rootView;
    this.btnGoHome = btnGoHome;
    this.includeToolbar = includeToolbar;
    this.ivResult = ivResult;
    this.tvSubmitDes = tvSubmitDes;
    this.tvSubmitResult = tvSubmitResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the manual addView below, not by the inflater, so true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_submit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_go_home;
      Button btnGoHome = rootView.findViewById(id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as a plain View because it is handed to ActivityActionbarBinding.bind rather
      // than stored directly.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // This call runs before iv_result and the later lookups, and it sits outside the break path,
      // so any exception it throws leaves this method directly instead of producing the Missing
      // required view message.
      ActivityActionbarBinding binding_includeToolbar = ActivityActionbarBinding.bind(includeToolbar);

      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_submit_des;
      TextView tvSubmitDes = rootView.findViewById(id);
      if (tvSubmitDes == null) {
        break missingId;
      }

      id = R.id.tv_submit_result;
      TextView tvSubmitResult = rootView.findViewById(id);
      if (tvSubmitResult == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new ActivitySubmitSuccessBinding((RelativeLayout) rootView, btnGoHome,
          binding_includeToolbar, ivResult, tvSubmitDes, tvSubmitResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
