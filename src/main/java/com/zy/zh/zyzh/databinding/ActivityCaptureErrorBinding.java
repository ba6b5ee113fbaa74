/*
 * Binds the activity_capture_error layout, whose single required child is the TextView with id
 * code_tv. inflate creates the view tree and bind pulls that TextView out of it, casting the root
 * to LinearLayout for the private constructor. When code_tv is absent, a NullPointerException
 * names it.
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

public final class ActivityCaptureErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeTv;

  private ActivityCaptureErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView codeTv) {
    this.rootView = rootView;
    this.codeTv = codeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root unattached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_capture_error, parent, false);
    // Adding by hand keeps the returned view the inflated root. A true flag with a null parent
    // throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.code_tv;
      // A match on rootView itself also counts. A view with this id of another type throws
      // ClassCastException.
      TextView codeTv = (TextView) rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      return new ActivityCaptureErrorBinding((LinearLayout) rootView, codeTv);
    }
    // Reached only through break, so id is code_tv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
