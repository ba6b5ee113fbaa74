/*
 * Binds the fingerprint_dialog layout, whose root is a RelativeLayout holding three required
 * TextViews. inflate builds the tree and passes it to bind, which finds each TextView by id and
 * constructs the binding only when all three exist. Callers reach the views through the final
 * fields and the root through getRoot.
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

public final class FingerprintDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mFingerGuideTxt;

  @NonNull
  public final TextView mFingerGuideTxt1;

  @NonNull
  public final TextView tvQuxioa;

  private FingerprintDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mFingerGuideTxt, @NonNull TextView mFingerGuideTxt1,
      @NonNull TextView tvQuxioa) {
    this.rootView = rootView;
    this.mFingerGuideTxt = mFingerGuideTxt;
    this.mFingerGuideTxt1 = mFingerGuideTxt1;
    this.tvQuxioa = tvQuxioa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, and a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fingerprint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mFingerGuideTxt;
      TextView mFingerGuideTxt = rootView.findViewById(id);
      if (mFingerGuideTxt == null) {
        break missingId;
      }

      id = R.id.mFingerGuideTxt1;
      TextView mFingerGuideTxt1 = rootView.findViewById(id);
      if (mFingerGuideTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_quxioa;
      TextView tvQuxioa = rootView.findViewById(id);
      if (tvQuxioa == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, unlike the LinearLayout roots of
      // the other bindings. Any other class throws ClassCastException.
      return new FingerprintDialogBinding((RelativeLayout) rootView, mFingerGuideTxt,
          mFingerGuideTxt1, tvQuxioa);
    }
    // For example, if mFingerGuideTxt1 is missing, the exception names mFingerGuideTxt1, and
    // tv_quxioa is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
