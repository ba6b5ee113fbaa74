/*
 * Binds R.layout.popup_item_history, whose root is a single TextView. The binding therefore holds
 * only that root and exposes no child fields, and bind performs no ID lookups.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class PopupItemHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PopupItemHistoryBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemHistoryBinding bind(@NonNull View rootView) {
    // With no child to look up, the only checks are this explicit null test, which throws a
    // NullPointerException with message rootView, and the TextView cast below, which fails for any
    // other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupItemHistoryBinding((TextView) rootView);
  }
}
