/*
 * Wraps the activity_fever_symptoms layout, exposing a TextView, an EditText and a ListView found
 * under a LinearLayout root. inflate builds the tree, adds it to a parent if asked, and hands the
 * root to bind, which checks all three IDs before constructing the holder.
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

public final class ActivityFeverSymptomsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feverBtn;

  @NonNull
  public final EditText feverEt;

  @NonNull
  public final ListView listveiw;

  private ActivityFeverSymptomsBinding(@NonNull LinearLayout rootView, @NonNull TextView feverBtn,
      @NonNull EditText feverEt, @NonNull ListView listveiw) {
    this.rootView = rootView;
    this.feverBtn = feverBtn;
    this.feverEt = feverEt;
    this.listveiw = listveiw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeverSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeverSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens only through the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fever_symptoms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeverSymptomsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the root and its descendants, so each child can sit at any depth. If
    // fever_et is missing, for example, the block breaks out with id set to fever_et and listveiw
    // is never looked up.
    missingId: {
      id = R.id.fever_btn;
      TextView feverBtn = rootView.findViewById(id);
      if (feverBtn == null) {
        break missingId;
      }

      id = R.id.fever_et;
      EditText feverEt = rootView.findViewById(id);
      if (feverEt == null) {
        break missingId;
      }

      id = R.id.listveiw;
      ListView listveiw = rootView.findViewById(id);
      if (listveiw == null) {
        break missingId;
      }

      return new ActivityFeverSymptomsBinding((LinearLayout) rootView, feverBtn, feverEt, listveiw);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
