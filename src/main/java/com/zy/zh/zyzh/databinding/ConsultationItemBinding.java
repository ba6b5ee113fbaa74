/*
 * Gives typed access to the five text views of the consultation_item layout. inflate turns
 * R.layout.consultation_item into a view tree and passes its root to bind, which finds each
 * TextView by id and builds the binding through the private constructor. A missing id ends binding
 * with a NullPointerException that names it. The root must be a LinearLayout, because bind casts
 * it to one.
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

/**
 * Holds references only; setting text on these fields changes the views inside the tree returned
 * by getRoot.
 */
public final class ConsultationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final TextView matterTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  private ConsultationItemBinding(@NonNull LinearLayout rootView, @NonNull TextView departmentTv,
      @NonNull TextView matterTv, @NonNull TextView nameTv, @NonNull TextView statusTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.departmentTv = departmentTv;
    this.matterTv = matterTv;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned; the parent, if given, only
    // supplies LayoutParams. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.consultation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: if both matter_tv and time_tv are
      // absent, only matter_tv is reported.
      id = R.id.department_tv;
      TextView departmentTv = (TextView) rootView.findViewById(id);
      if (departmentTv == null) {
        break missingId;
      }

      id = R.id.matter_tv;
      TextView matterTv = (TextView) rootView.findViewById(id);
      if (matterTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = (TextView) rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Only reached when all five views were found.
      return new ConsultationItemBinding((LinearLayout) rootView, departmentTv, matterTv, nameTv,
          statusTv, timeTv);
    }
    // Converts the failed id into its resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
