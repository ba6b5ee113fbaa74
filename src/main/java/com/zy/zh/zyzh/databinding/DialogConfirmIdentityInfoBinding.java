/*
 * Wraps the dialog_confirm_identity_info layout, whose only bound view is its LinearLayout root.
 * bind looks up no children, so it checks the argument for null and casts it to LinearLayout.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class DialogConfirmIdentityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogConfirmIdentityInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmIdentityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_identity_info, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmIdentityInfoBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check; a null root fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top element to be a LinearLayout.
    return new DialogConfirmIdentityInfoBinding((LinearLayout) rootView);
  }
}
