/*
 * Binds the activity_project_find layout: three linear layouts, four text views and a recycler
 * view are looked up once and kept as final public fields. Callers either inflate the layout
 * through an inflate overload or pass an already inflated root to bind. Both paths end in bind,
 * which checks the eight views in constructor order and stops at the first one it cannot find.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityProjectFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ll1, ll2 and ll3 are exposed under their layout IDs; like every field here, each is set once
   * in the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView numTv1;

  @NonNull
  public final TextView numTv2;

  @NonNull
  public final TextView numTv3;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityProjectFindBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull TextView moreTv,
      @NonNull TextView numTv1, @NonNull TextView numTv2, @NonNull TextView numTv3,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.moreTv = moreTv;
    this.numTv1 = numTv1;
    this.numTv2 = numTv2;
    this.numTv3 = numTv3;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root gets no layout parameters
    // from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_project_find, parent, false);
    // addView runs before bind, so the root is already in parent's hierarchy when the lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectFindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. The first null breaks out of the labeled
      // block and skips the constructor call.
      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.num_tv1;
      TextView numTv1 = rootView.findViewById(id);
      if (numTv1 == null) {
        break missingId;
      }

      id = R.id.num_tv2;
      TextView numTv2 = rootView.findViewById(id);
      if (numTv2 == null) {
        break missingId;
      }

      id = R.id.num_tv3;
      TextView numTv3 = rootView.findViewById(id);
      if (numTv3 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws ClassCastException here, even when all eight views were found.
      return new ActivityProjectFindBinding((LinearLayout) rootView, ll1, ll2, ll3, moreTv,
          numTv1, numTv2, numTv3, recyclerview);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry name, so the
    // message shows the layout ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
