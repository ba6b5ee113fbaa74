/*
 * Wraps the list_item_area layout, whose root is itself the only view, a TextView. bind does no id
 * lookup and only casts the given view, so the binding accepts any TextView passed in.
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

public final class ListItemAreaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView nameTv;

  private ListItemAreaBinding(@NonNull TextView rootView, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAreaBinding bind(@NonNull View rootView) {
    // This explicit check throws with the name rootView, since the @NonNull annotation is not
    // enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // nameTv is the root itself, so both fields reference one object, and a change made through
    // one shows through the other.
    TextView nameTv = (TextView) rootView;

    return new ListItemAreaBinding((TextView) rootView, nameTv);
  }
}
