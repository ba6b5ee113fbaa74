/*
 * Binds R.layout.popup_item_school, whose root is a TextView, and exposes that same view a second
 * time as itemTv. Both inflate overloads end in bind, which does no ID lookup and only checks for
 * null before casting.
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

public final class PopupItemSchoolBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Always the same object as the root returned by getRoot, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final TextView itemTv;

  private PopupItemSchoolBinding(@NonNull TextView rootView, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_item_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemSchoolBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the item text view
    TextView itemTv = (TextView) rootView;

    // rootView is cast to TextView twice, and both casts refer to one object. A root of any other
    // type throws ClassCastException at the first cast.
    return new PopupItemSchoolBinding((TextView) rootView, itemTv);
  }
}
