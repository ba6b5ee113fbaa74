/*
 * Binds the student_select_item layout: it inflates the layout or takes an existing view, looks up
 * three TextViews by id and keeps them with the LinearLayout root in final fields. Both inflate
 * overloads end in bind, the only caller of the private constructor, so an instance exists only
 * when all three views were found; otherwise bind throws a NullPointerException naming the first
 * missing id.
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

public final class StudentSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIdCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  private StudentSelectItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIdCode,
      @NonNull TextView tvName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.tvIdCode = tvIdCode;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root; addView
    // below attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.student_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentSelectItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; the order tv_idCode, tv_name, tv_sex decides which id is
    // reported when several are missing.
    int id;
    missingId: {
      id = R.id.tv_idCode;
      TextView tvIdCode = rootView.findViewById(id);
      if (tvIdCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new StudentSelectItemBinding((LinearLayout) rootView, tvIdCode, tvName, tvSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
