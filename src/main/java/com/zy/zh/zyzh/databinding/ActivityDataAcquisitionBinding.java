/*
 * Binds a data-acquisition layout with a LinearLayout root to two EditText fields and four
 * TextView fields. A caller either inflates the layout through one of the inflate methods or hands
 * an existing view to bind. bind resolves the six ids in order and stops at the first one it
 * cannot find, reporting that id in a NullPointerException. getRoot returns the bound root, for
 * example to pass to setContentView.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityDataAcquisitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvType;

  /**
   * Takes views that bind has already found, so none of the fields can be null.
   */
  private ActivityDataAcquisitionBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etName, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull TextView tvSend, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etName = etName;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataAcquisitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataAcquisitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params. The root is added to the parent on
    // the next lines, so a null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_data_acquisition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataAcquisitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // findViewById searches the root and all of its descendants, so these views may sit at any
    // depth in the layout.
    missingId: {
      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast requires the layout's top element
      // to be a LinearLayout.
      return new ActivityDataAcquisitionBinding((LinearLayout) rootView, etCode, etName, tvCode,
          tvName, tvSend, tvType);
    }
    // If et_code is absent, the first check fails and the message names et_code, even if all the
    // other views are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
