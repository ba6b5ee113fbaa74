/*
 * Keeps the inflated dialog root and its two TextViews as final fields, so callers reach them
 * without searching the tree again. Both inflate overloads end in bind, which resolves each child
 * by ID and then calls the private constructor.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

/**
 * Binds R.layout.financing_ok_dialog, which needs a RelativeLayout root and both TextViews
 * present.
 */
public final class FinancingOkDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mFingerGuideTxt;

  @NonNull
  public final TextView tvQuxioa;

  private FinancingOkDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mFingerGuideTxt, @NonNull TextView tvQuxioa) {
    this.rootView = rootView;
    this.mFingerGuideTxt = mFingerGuideTxt;
    this.tvQuxioa = tvQuxioa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancingOkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancingOkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Attaching happens by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.financing_ok_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancingOkDialogBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error code, and id still holds the ID
    // that came back null.
    missingId: {
      id = R.id.mFingerGuideTxt;
      TextView mFingerGuideTxt = rootView.findViewById(id);
      if (mFingerGuideTxt == null) {
        break missingId;
      }

      id = R.id.tv_quxioa;
      TextView tvQuxioa = rootView.findViewById(id);
      if (tvQuxioa == null) {
        break missingId;
      }

      return new FinancingOkDialogBinding((RelativeLayout) rootView, mFingerGuideTxt, tvQuxioa);
    }
    // For example, a layout lacking tv_quxioa passes the first check and breaks at the second, so
    // the message carries the full resource name of tv_quxioa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
