/*
 * Holds the views of the school registration select layout: six LinearLayouts and a RecyclerView
 * under a LinearLayout root. Both inflate overloads end in bind, which searches for the seven ids
 * in a fixed order. It returns a holder only when all of them are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivitySchoolRegisterSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final LinearLayout selectLl1;

  @NonNull
  public final LinearLayout selectLl2;

  /**
   * Only the reference is stored here, and no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView teacherRecyclerview;

  /**
   * Private, and reached only from bind once all seven views are found.
   */
  private ActivitySchoolRegisterSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull LinearLayout linear4, @NonNull LinearLayout selectLl1,
      @NonNull LinearLayout selectLl2, @NonNull RecyclerView teacherRecyclerview) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.selectLl1 = selectLl1;
    this.selectLl2 = selectLl2;
    this.teacherRecyclerview = teacherRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolRegisterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolRegisterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, if requested, is done by addView, so bind
    // still gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_school_register_select, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolRegisterSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first null lookup breaks out, skipping the later lookups and the return.
    missingId: {
      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = rootView.findViewById(id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear4;
      LinearLayout linear4 = rootView.findViewById(id);
      if (linear4 == null) {
        break missingId;
      }

      id = R.id.select_ll1;
      LinearLayout selectLl1 = rootView.findViewById(id);
      if (selectLl1 == null) {
        break missingId;
      }

      id = R.id.select_ll2;
      LinearLayout selectLl2 = rootView.findViewById(id);
      if (selectLl2 == null) {
        break missingId;
      }

      id = R.id.teacher_recyclerview;
      // findViewById must yield a RecyclerView here, or the assignment cast fails.
      RecyclerView teacherRecyclerview = rootView.findViewById(id);
      if (teacherRecyclerview == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout.
      return new ActivitySchoolRegisterSelectBinding((LinearLayout) rootView, linear1, linear2,
          linear3, linear4, selectLl1, selectLl2, teacherRecyclerview);
    }
    // id still holds the id of the failed lookup, which is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
