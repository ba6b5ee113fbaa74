/*
 * Binds the dialog_time_out layout: a LinearLayout root with three TextViews, tv_exit, tv_re_start
 * and tv_tip. Callers get a binding from either inflate overload, or by wrapping an existing tree
 * with bind. bind fetches the three views by ID and fails fast, naming the first missing one.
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

public final class DialogTimeOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvReStart;

  @NonNull
  public final TextView tvTip;

  private DialogTimeOutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExit,
      @NonNull TextView tvReStart, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvExit = tvExit;
    this.tvReStart = tvReStart;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching, so the root's parent-dependent layout
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeOutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_re_start;
      TextView tvReStart = rootView.findViewById(id);
      if (tvReStart == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // All three views were found, so every @NonNull field receives a real view; the root is cast
      // here.
      return new DialogTimeOutBinding((LinearLayout) rootView, tvExit, tvReStart, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing view; for example, it ends in
    // id/tv_re_start when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
