/*
 * Wraps set_week_item, a RelativeLayout root holding a CheckBox and a TextView. The inflate
 * overloads inflate the layout and hand it to bind, which finds checkbox and then tv_name. bind
 * returns a binding only when both exist, and otherwise throws with the first missing ID's name.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

/**
 * Auto-generated ViewBinding class for set_week_item.xml layout.
 */
public final class SetWeekItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CheckBox, so the view with ID checkbox must be a CheckBox or a subclass, or bind
   * fails on assignment.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvName;

  private SetWeekItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below rather than by the inflater, so attachToParent
    // set to true needs a non-null parent.
    final View inflatedView = inflater.inflate(R.layout.set_week_item, parent, false);
    if (attachToParent) {
      parent.addView(inflatedView);
    }
    return bind(inflatedView);
  }

  @NonNull
  public static SetWeekItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // checkbox is searched first, so when both views are missing the error names checkbox and
      // tv_name is never looked up.
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new SetWeekItemBinding((RelativeLayout) rootView, checkbox, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
