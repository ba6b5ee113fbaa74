/*
 * Gives typed access to the R.layout.pop_window_share tree: a TextView and two StringScrollPicker
 * views from the cn.forward.androids library, under a LinearLayout root. inflate delegates to
 * bind, which finds the three children by ID in order and throws a NullPointerException naming the
 * first absent one. A returned instance therefore always has all three set.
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

import cn.forward.androids.views.StringScrollPicker;

import com.zy.zh.zyzh.R;

public final class PopWindowShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final StringScrollPicker viewDay;

  @NonNull
  public final StringScrollPicker viewMonth;

  private PopWindowShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk,
      @NonNull StringScrollPicker viewDay, @NonNull StringScrollPicker viewMonth) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.viewDay = viewDay;
    this.viewMonth = viewMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, and parent only shapes layout parameters.
    // Attachment happens through addView when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_window_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order tv_ok, view_day, view_month; with tv_ok present and view_day missing,
      // the message names view_day and view_month is never searched.
      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view_day;
      StringScrollPicker viewDay = rootView.findViewById(id);
      if (viewDay == null) {
        break missingId;
      }

      id = R.id.view_month;
      StringScrollPicker viewMonth = rootView.findViewById(id);
      if (viewMonth == null) {
        break missingId;
      }

      // This binding requires a LinearLayout root; any other root fails the cast.
      return new PopWindowShareBinding((LinearLayout) rootView, tvOk, viewDay, viewMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
