/*
 * Binds the activity_online_reserve layout: a LinearLayout root with an editable time field, a
 * MyGridView, a reserve button shown as text, a time image and several text labels. inflate builds
 * the tree from the layout resource. bind looks up the eleven views in a fixed order and keeps the
 * last ID tried in a local, so the first missing view can be named in the NullPointerException it
 * throws. A returned instance therefore has every field set.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MyGridView;

public final class ActivityOnlineReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTime;

  /**
   * This is the app's own MyGridView type. bind assigns the lookup to this type, so the layout
   * element must be a MyGridView or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final MyGridView gridview;

  /**
   * Typed as TextView because bind reads it as one, so only TextView members are available through
   * this field.
   */
  @NonNull
  public final TextView reserveBtn;

  @NonNull
  public final ImageView selectTimeIv;

  @NonNull
  public final TextView selectTimeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTypeName;

  private ActivityOnlineReserveBinding(@NonNull LinearLayout rootView, @NonNull EditText etTime,
      @NonNull MyGridView gridview, @NonNull TextView reserveBtn, @NonNull ImageView selectTimeIv,
      @NonNull TextView selectTimeTv, @NonNull TextView timeTv, @NonNull TextView tvCode,
      @NonNull TextView tvDeptName, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.etTime = etTime;
    this.gridview = gridview;
    this.reserveBtn = reserveBtn;
    this.selectTimeIv = selectTimeIv;
    this.selectTimeTv = selectTimeTv;
    this.timeTv = timeTv;
    this.tvCode = tvCode;
    this.tvDeptName = tvDeptName;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root therefore carries no container layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches through addView afterwards. This way
    // bind receives the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_online_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineReserveBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the ID that found
    // nothing.
    int id;
    missingId: {
      id = R.id.et_time;
      EditText etTime = rootView.findViewById(id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.gridview;
      // A plain GridView or other type at this ID would fail the implicit cast here, not the null
      // check.
      MyGridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.reserve_btn;
      TextView reserveBtn = rootView.findViewById(id);
      if (reserveBtn == null) {
        break missingId;
      }

      id = R.id.select_time_iv;
      ImageView selectTimeIv = rootView.findViewById(id);
      if (selectTimeIv == null) {
        break missingId;
      }

      id = R.id.select_time_tv;
      TextView selectTimeTv = rootView.findViewById(id);
      if (selectTimeTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // The ID tv_deptName mixes underscore and camel case, and the field name tvDeptName is
      // derived from it. Both must change together with the layout.
      id = R.id.tv_deptName;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_typeName;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. It fails with ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityOnlineReserveBinding((LinearLayout) rootView, etTime, gridview, reserveBtn,
          selectTimeIv, selectTimeTv, timeTv, tvCode, tvDeptName, tvName, tvPhone, tvTypeName);
    }
    // Turns the numeric ID into a readable resource name for the message, for example one ending
    // in id/tv_phone when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
