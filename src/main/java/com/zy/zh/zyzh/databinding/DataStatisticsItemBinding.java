/*
 * Holds only the LinearLayout root of the data_statistics_item layout, since no child views are
 * bound by id. inflate creates the view, optionally adds it to parent, and passes it to bind.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class DataStatisticsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DataStatisticsItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_statistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataStatisticsItemBinding bind(@NonNull View rootView) {
    // bind checks for null itself and names the argument in the exception. Without this check, the
    // cast below would let a null root pass into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DataStatisticsItemBinding((LinearLayout) rootView);
  }
}
