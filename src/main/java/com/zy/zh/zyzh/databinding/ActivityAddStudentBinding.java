/*
 * Gives typed access to three child views of the activity_add_student layout: a LinearLayout, a
 * MyListView and a TextView. inflate builds the tree, and bind looks each one up by id beneath the
 * root. bind returns a binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first absent id.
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
import com.zy.zh.zyzh.view.MyListView;

public final class ActivityAddStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAdd;

  /**
   * Declared as MyListView, so any view under R.id.listview that is not of that class or a
   * subclass fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final MyListView listview;

  @NonNull
  public final TextView tvSend;

  private ActivityAddStudentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAdd, @NonNull MyListView listview, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.linearAdd = linearAdd;
    this.listview = listview;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. addView below attaches only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_add_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStudentBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.linear_add;
      LinearLayout linearAdd = rootView.findViewById(id);
      if (linearAdd == null) {
        break missingId;
      }

      id = R.id.listview;
      MyListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityAddStudentBinding((LinearLayout) rootView, linearAdd, listview, tvSend);
    }
    // Only a break reaches here, so id names the missing view, for example listview if linear_add
    // was found but listview was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
