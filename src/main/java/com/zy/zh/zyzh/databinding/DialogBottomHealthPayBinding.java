/*
 * Gives typed access to a LinearLayout named menu1 and a cancel text view inside the LinearLayout
 * root of the dialog_bottom_health_pay layout. inflate builds the tree and hands it to bind. bind
 * finds menu1 and then set_cancel, and fails on the first one missing.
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

public final class DialogBottomHealthPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menu1;

  @NonNull
  public final TextView setCancel;

  private DialogBottomHealthPayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menu1, @NonNull TextView setCancel) {
    this.rootView = rootView;
    this.menu1 = menu1;
    this.setCancel = setCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomHealthPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomHealthPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_health_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomHealthPayBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so on a break it still names the failed view. If menu1 is
    // absent, set_cancel is never searched and the message names menu1.
    missingId: {
      id = R.id.menu1;
      LinearLayout menu1 = rootView.findViewById(id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.set_cancel;
      TextView setCancel = rootView.findViewById(id);
      if (setCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogBottomHealthPayBinding((LinearLayout) rootView, menu1, setCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
