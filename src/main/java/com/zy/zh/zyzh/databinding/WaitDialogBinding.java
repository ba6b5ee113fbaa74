/*
 * Binds the wait_dialog layout: a LinearLayout root with a ProgressBar and a TextView, both
 * required. inflate creates the views and passes the root to bind, which looks up wait_bar, then
 * wait_tv, and builds the binding only when both are found. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class WaitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar waitBar;

  @NonNull
  public final TextView waitTv;

  private WaitDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar waitBar,
      @NonNull TextView waitTv) {
    this.rootView = rootView;
    this.waitBar = waitBar;
    this.waitTv = waitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is returned as is for bind and added to parent below
    // only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.wait_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wait_bar;
      ProgressBar waitBar = rootView.findViewById(id);
      if (waitBar == null) {
        break missingId;
      }

      id = R.id.wait_tv;
      TextView waitTv = rootView.findViewById(id);
      if (waitTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new WaitDialogBinding((LinearLayout) rootView, waitBar, waitTv);
    }
    // Only reached through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
