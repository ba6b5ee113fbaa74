/*
 * Holds typed references to the activity_select_student layout: a LinearLayout root with a
 * required TextView, ListView and EditText. inflate creates the hierarchy and passes it to bind;
 * bind can also take a root inflated elsewhere. Views are looked up in order, and the binding is
 * built only once all three are found. Each field keeps its view for as long as the binding
 * exists.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivitySelectStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ListView listveiw;

  @NonNull
  public final EditText nameEt;

  private ActivitySelectStudentBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyTv,
      @NonNull ListView listveiw, @NonNull EditText nameEt) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.listveiw = listveiw;
    this.nameEt = nameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySelectStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; addView below attaches the root, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_select_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectStudentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If empty_tv is present but listveiw is absent, id still holds R.id.listveiw when the block
    // is left, so the message names that view.
    missingId: {
      id = R.id.empty_tv;
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.listveiw;
      ListView listveiw = rootView.findViewById(id);
      if (listveiw == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException even
      // though all three children were found.
      return new ActivitySelectStudentBinding((LinearLayout) rootView, emptyTv, listveiw, nameEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so the message does not prove that later views are
    // present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
