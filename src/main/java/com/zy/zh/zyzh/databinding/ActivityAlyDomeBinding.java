/*
 * Binds the activity_aly_dome layout, holding its LinearLayout root, two Buttons (biz, genBizcode)
 * and two EditTexts (idCode, name). inflate builds the tree and passes it to bind. bind resolves
 * the four ids in order and throws with the resource name of the first absent one instead of
 * returning a partial binding.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityAlyDomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view below is assigned once, from a non-null lookup in bind, and is never
   * reassigned.
   */
  @NonNull
  public final Button biz;

  @NonNull
  public final Button genBizcode;

  @NonNull
  public final EditText idCode;

  @NonNull
  public final EditText name;

  private ActivityAlyDomeBinding(@NonNull LinearLayout rootView, @NonNull Button biz,
      @NonNull Button genBizcode, @NonNull EditText idCode, @NonNull EditText name) {
    this.rootView = rootView;
    this.biz = biz;
    this.genBizcode = genBizcode;
    this.idCode = idCode;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlyDomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlyDomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout parameters come from parent when one is given; attaching is left to the
    // step below so bind sees the layout root.
    View root = inflater.inflate(R.layout.activity_aly_dome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlyDomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run biz, gen_bizcode, idCode, name. For example, if only name is absent, three
      // lookups succeed and the exception names R.id.name.
      id = R.id.biz;
      Button biz = rootView.findViewById(id);
      if (biz == null) {
        break missingId;
      }

      id = R.id.gen_bizcode;
      Button genBizcode = rootView.findViewById(id);
      if (genBizcode == null) {
        break missingId;
      }

      id = R.id.idCode;
      EditText idCode = rootView.findViewById(id);
      if (idCode == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAlyDomeBinding((LinearLayout) rootView, biz, genBizcode, idCode, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
