/*
 * Binds R.layout.pop_door_code, a RelativeLayout root with a close TextView and an ImageView.
 * codeRootview is not searched for: it is the root view itself, so the binding holds the same
 * object in both rootView and codeRootview. bind checks the two searched children and throws on
 * the first one that is missing.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class PopDoorCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeClose;

  @NonNull
  public final ImageView codeIv;

  /**
   * Refers to the same object as rootView, as set in bind.
   */
  @NonNull
  public final RelativeLayout codeRootview;

  private PopDoorCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView codeClose,
      @NonNull ImageView codeIv, @NonNull RelativeLayout codeRootview) {
    this.rootView = rootView;
    this.codeClose = codeClose;
    this.codeIv = codeIv;
    this.codeRootview = codeRootview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDoorCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root gets no LayoutParams from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDoorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_door_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDoorCodeBinding bind(@NonNull View rootView) {
    int id;
    // Only code_close and code_iv can break out of this block; codeRootview needs no lookup or
    // null check.
    missingId: {
      id = R.id.code_close;
      TextView codeClose = rootView.findViewById(id);
      if (codeClose == null) {
        break missingId;
      }

      id = R.id.code_iv;
      ImageView codeIv = rootView.findViewById(id);
      if (codeIv == null) {
        break missingId;
      }

      // The root layout itself is the code_rootview element
      RelativeLayout codeRootview = (RelativeLayout) rootView;

      return new PopDoorCodeBinding((RelativeLayout) rootView, codeClose, codeIv, codeRootview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of whichever of code_close or code_iv was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
