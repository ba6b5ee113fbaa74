/*
 * Binds the activity_approve_list layout: it checks that the LinearLayout root holds the view with
 * ID listveiw and, if so, wraps both in one object; the inflate methods create the tree and hand
 * it to bind.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityApproveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listveiw;

  private ActivityApproveListBinding(@NonNull LinearLayout rootView, @NonNull ListView listveiw) {
    this.rootView = rootView;
    this.listveiw = listveiw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApproveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens in the addView step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_approve_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApproveListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listveiw;
      ListView listveiw = rootView.findViewById(id);
      if (listveiw == null) {
        break missingId;
      }

      return new ActivityApproveListBinding((LinearLayout) rootView, listveiw);
    }
    // Reached only after the single lookup fails, so id is always R.id.listveiw here and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
