/*
 * Binds the activity_appear_result layout to a LinearLayout named linear and three TextViews,
 * tvAll, tvNum and tvSend. inflate creates the tree and passes its root to bind. bind checks the
 * four ids in that order and returns a holder only when every one is found; otherwise it throws
 * naming the first absent id.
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

public final class ActivityAppearResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSend;

  private ActivityAppearResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear,
      @NonNull TextView tvAll, @NonNull TextView tvNum, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.linear = linear;
    this.tvAll = tvAll;
    this.tvNum = tvNum;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppearResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the returned
    // root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppearResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added below, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_appear_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppearResultBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Example: with linear present but tv_all and tv_num missing, the break comes at tv_all and
    // the message names tv_all; tv_num is never queried.
    missingId: {
      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityAppearResultBinding((LinearLayout) rootView, linear, tvAll, tvNum, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
