/*
 * Builds the custom_info_window view tree, or wraps an existing one, and exposes its root
 * LinearLayout and the freecount_tv text view. inflate creates the tree and forwards it to bind,
 * which performs the only lookup and either returns a new instance or throws.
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

public final class CustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView freecountTv;

  private CustomInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView freecountTv) {
    this.rootView = rootView;
    this.freecountTv = freecountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_info_window, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindowBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      TextView freecountTv = rootView.findViewById(R.id.freecount_tv);
      if (freecountTv == null) {
        id = R.id.freecount_tv;
        break missingId;
      }

      // The root is cast, so a tree whose root is not a LinearLayout fails with ClassCastException
      // rather than with the missing-view error.
      return new CustomInfoWindowBinding((LinearLayout) rootView, freecountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
