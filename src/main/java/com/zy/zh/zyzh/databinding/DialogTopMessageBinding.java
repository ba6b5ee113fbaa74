/*
 * Binds the dialog_top_message layout, whose RoundRelativeLayout root holds three TextViews:
 * tv_app_name, tv_content and tv_title. bind exposes the root twice, through getRoot and as the
 * field rlNotify. It then resolves the three TextViews by ID and either builds the binding or
 * throws, naming the first absent view.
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
import com.zy.zh.zyzh.view.RoundRelativeLayout;

public final class DialogTopMessageBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  /**
   * Refers to the same object as rootView; no separate child view backs this field.
   */
  @NonNull
  public final RoundRelativeLayout rlNotify;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogTopMessageBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundRelativeLayout rlNotify, @NonNull TextView tvAppName,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlNotify = rlNotify;
    this.tvAppName = tvAppName;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_top_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Unlike the lookups below, this cast runs first, so a root of another type fails with
      // ClassCastException before any missing TextView could be reported.
      RoundRelativeLayout rlNotify = (RoundRelativeLayout) rootView;

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor's rootView argument, which yields the
      // same reference already held in rlNotify.
      return new DialogTopMessageBinding((RoundRelativeLayout) rootView, rlNotify, tvAppName,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
