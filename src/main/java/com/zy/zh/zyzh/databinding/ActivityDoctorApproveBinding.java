/*
 * Binds the doctor-approve layout, which has a LinearLayout root, to five TextViews. inflate
 * creates the view tree and passes it to bind. bind looks up the five ids in a fixed order and
 * returns an instance only when every one is found. It throws a NullPointerException naming the
 * first id that is missing.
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

public final class ActivityDoctorApproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so callers get instances only from bind, after each view has passed its null check.
   */
  private ActivityDoctorApproveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClassName, @NonNull TextView tvEnd, @NonNull TextView tvNum,
      @NonNull TextView tvSend, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvClassName = tvClassName;
    this.tvEnd = tvEnd;
    this.tvNum = tvNum;
    this.tvSend = tvSend;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done below when attachToParent
    // is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_doctor_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorApproveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // findViewById matches the root and any descendant, so the five TextViews may be nested
    // anywhere under it.
    missingId: {
      id = R.id.tv_class_name;
      TextView tvClassName = (TextView) rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityDoctorApproveBinding((LinearLayout) rootView, tvClassName, tvEnd, tvNum,
          tvSend, tvStatus);
    }
    // For example, if tv_status is the only missing id, four lookups succeed and the message names
    // tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
