/*
 * Binds the activity_new_identity_authentication layout: a root LinearLayout holding four
 * TextViews and two ImageViews, all required. Callers use inflate to create the views or bind to
 * wrap existing ones. Both go through bind's ordered lookups, and the private constructor runs
 * only when all six children are present.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityNewIdentityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final ImageView ivGr;

  @NonNull
  public final ImageView ivQy;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ActivityNewIdentityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btn1, @NonNull TextView btn2, @NonNull ImageView ivGr,
      @NonNull ImageView ivQy, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.ivGr = ivGr;
    this.ivQy = ivQy;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewIdentityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets LayoutInflater build the root's layout
    // params from the parent without adding the root yet.
    View root = inflater.inflate(R.layout.activity_new_identity_authentication, parent, false);
    if (attachToParent) {
      // Attaching happens only here, and it needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewIdentityAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed check breaks out naming the missing view.
    int id;
    // Lookups go btn1, btn2, iv_gr, iv_qy, tv1, tv2. The first one that returns null ends the
    // block and is the one reported.
    missingId: {
      id = R.id.btn1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.iv_gr;
      ImageView ivGr = rootView.findViewById(id);
      if (ivGr == null) {
        break missingId;
      }

      id = R.id.iv_qy;
      ImageView ivQy = rootView.findViewById(id);
      if (ivQy == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // All six children exist by this point. The only failure left is a ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityNewIdentityAuthenticationBinding((LinearLayout) rootView, btn1, btn2, ivGr,
          ivQy, tv1, tv2);
    }
    // For example, a layout without iv_qy throws with a message ending in "id/iv_qy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
