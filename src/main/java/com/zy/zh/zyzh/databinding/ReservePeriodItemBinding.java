/*
 * Wraps reserve_period_item, a layout that is a single TextView, so rootView and periodTv are the
 * same object. The inflate overloads end in bind, which checks for null and casts the view instead
 * of searching for a child ID.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

/**
 * Auto-generated ViewBinding class for reserve_period_item.xml layout.
 */
public final class ReservePeriodItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView periodTv;

  private ReservePeriodItemBinding(@NonNull TextView rootView, @NonNull TextView periodTv) {
    this.rootView = rootView;
    this.periodTv = periodTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservePeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservePeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View inflatedView = inflater.inflate(R.layout.reserve_period_item, parent, false);
    if (attachToParent) {
      parent.addView(inflatedView);
    }
    return bind(inflatedView);
  }

  @NonNull
  public static ReservePeriodItemBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so this explicit check is the only thing that reports a null
    // view. A root that is not a TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView periodTv = (TextView)rootView;

    return new ReservePeriodItemBinding((TextView) rootView, periodTv);
  }
}
