/*
 * Binds the teacher_item layout, whose root is a RelativeLayout holding one required TextView.
 * inflate delegates to bind, which builds the binding only when that view is found and otherwise
 * throws a NullPointerException with its resource name.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class TeacherItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gradeSerialTv;

  private TeacherItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView gradeSerialTv) {
    this.rootView = rootView;
    this.gradeSerialTv = gradeSerialTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static TeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added to parent by hand below,
    // so parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grade_serial_tv;
      TextView gradeSerialTv = rootView.findViewById(id);
      if (gradeSerialTv == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a layout with a root of another class fails here.
      return new TeacherItemBinding((RelativeLayout) rootView, gradeSerialTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
