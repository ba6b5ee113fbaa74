/*
 * Holds typed references to the root LinearLayout and the four child views of the
 * activity_financing_progress_type layout. Both inflate overloads end in bind, which finds each
 * child by id once and passes them to the private constructor. Callers then read the fields
 * instead of calling findViewById again.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityFinancingProgressTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvType;

  private ActivityFinancingProgressTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear, @NonNull RelativeLayout relativeTop, @NonNull TextView tvSend,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.linear = linear;
    this.relativeTop = relativeTop;
    this.tvSend = tvSend;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinancingProgressTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancingProgressTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // still returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_financing_progress_type, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancingProgressTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = rootView.findViewById(id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFinancingProgressTypeBinding((LinearLayout) rootView, linear,
          relativeTop, tvSend, tvType);
    }
    // Reached only through a break. For example, if linear is found but relative_top is not, id
    // still holds R.id.relative_top, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
