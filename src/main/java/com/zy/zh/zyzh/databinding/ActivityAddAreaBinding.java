/*
 * Binds the activity_add_area layout, a LinearLayout holding one ListView under the id listveiw.
 * inflate hands the tree to bind, which throws a NullPointerException with the resource name if
 * that list is absent.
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

public final class ActivityAddAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listveiw;

  private ActivityAddAreaBinding(@NonNull LinearLayout rootView, @NonNull ListView listveiw) {
    this.rootView = rootView;
    this.listveiw = listveiw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. addView attaches the view when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listveiw;
      ListView listveiw = rootView.findViewById(id);
      if (listveiw == null) {
        break missingId;
      }

      // Requires a LinearLayout root. Any other type fails this cast with ClassCastException.
      return new ActivityAddAreaBinding((LinearLayout) rootView, listveiw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
