/*
 * Collects the CodeEditView and two tip text views of the activity_recharge_code layout into one
 * typed object. Callers get a binding through inflate, which builds the layout, or through bind on
 * an existing root. Either way bind verifies all three views exist. When a view is missing, bind
 * throws with the resource name of the first absent one.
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

import com.zy.zh.zyzh.NewAccount.view.CodeEditView;
import com.zy.zh.zyzh.R;

public final class ActivityRechargeCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CodeEditView comes from the project's NewAccount.view package; bind requires the view with ID
   * codeEditView to be of that type.
   */
  @NonNull
  public final CodeEditView codeEditView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  private ActivityRechargeCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CodeEditView codeEditView, @NonNull TextView tvTips, @NonNull TextView tvTips1) {
    this.rootView = rootView;
    this.codeEditView = codeEditView;
    this.tvTips = tvTips;
    // All assignments happen here once; the fields are final, so a binding always points at the
    // same view objects.
    this.tvTips1 = tvTips1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; attaching is handled only by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_recharge_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // codeEditView is checked first. If it is absent, tv_tips and tv_tips1 are never looked up,
      // and the error names codeEditView.
      id = R.id.codeEditView;
      CodeEditView codeEditView = rootView.findViewById(id);
      if (codeEditView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout for this
      // cast to pass.
      return new ActivityRechargeCodeBinding((LinearLayout) rootView, codeEditView, tvTips,
          tvTips1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so callers catching a different exception type will
    // not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
