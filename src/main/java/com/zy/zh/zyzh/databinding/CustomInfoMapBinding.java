/*
 * Builds the custom_info_map view tree, or wraps one already built, and exposes its root
 * LinearLayout plus the parkcount_tv text view as typed fields. Both inflate overloads end in
 * bind, so bind is the single place where the view is looked up and where a missing view becomes
 * an exception. Instances are only made there, through the private constructor.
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

public final class CustomInfoMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView parkcountTv;

  private CustomInfoMapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView parkcountTv) {
    this.rootView = rootView;
    this.parkcountTv = parkcountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent. The parent,
    // if any, still supplies layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.custom_info_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoMapBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      TextView parkcountTv = rootView.findViewById(R.id.parkcount_tv);
      if (parkcountTv == null) {
        id = R.id.parkcount_tv;
        break missingId;
      }

      return new CustomInfoMapBinding((LinearLayout) rootView, parkcountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
