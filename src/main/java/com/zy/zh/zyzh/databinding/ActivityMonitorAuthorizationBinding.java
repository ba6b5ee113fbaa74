/*
 * Binds the activity_monitor_authorization layout: a LinearLayout root, a Switch, a plain EditText
 * for et_name, an EditTextWithDel for et_phone, a TitleBar and four TextViews. bind looks up the
 * eight ids in a fixed order. The local variable types fix what each lookup must find, since
 * findViewById's generic result is assigned straight into that type. A missing id ends the lookups
 * and raises a NullPointerException naming it. A view that is found but has the wrong type instead
 * fails with ClassCastException at the assignment.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;
import com.zy.zh.zyzh.view.TitleBar;

/**
 * Gives screen code typed access to the EditTextWithDel and TitleBar views without casting.
 */
public final class ActivityMonitorAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch drawableSwitch;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditTextWithDel etPhone;

  @NonNull
  public final TitleBar titleBarPortrait;

  @NonNull
  public final TextView tvMailList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after all eight lookups returned non-null views.
   */
  private ActivityMonitorAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull Switch drawableSwitch, @NonNull EditText etName, @NonNull EditTextWithDel etPhone,
      @NonNull TitleBar titleBarPortrait, @NonNull TextView tvMailList, @NonNull TextView tvName,
      @NonNull TextView tvSend, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.drawableSwitch = drawableSwitch;
    this.etName = etName;
    this.etPhone = etPhone;
    this.titleBarPortrait = titleBarPortrait;
    this.tvMailList = tvMailList;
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
  public static ActivityMonitorAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned View is the layout root that
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_monitor_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorAuthorizationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // drawableSwitch is the first id tried, so a tree missing every view reports drawableSwitch.
      id = R.id.drawableSwitch;
      Switch drawableSwitch = rootView.findViewById(id);
      if (drawableSwitch == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // Assigned as EditTextWithDel, so a view under et_phone of any other class stops bind with
      // ClassCastException rather than the missing-view error.
      EditTextWithDel etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.title_bar_portrait;
      TitleBar titleBarPortrait = rootView.findViewById(id);
      if (titleBarPortrait == null) {
        break missingId;
      }

      id = R.id.tv_mail_list;
      TextView tvMailList = rootView.findViewById(id);
      if (tvMailList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityMonitorAuthorizationBinding((LinearLayout) rootView, drawableSwitch,
          etName, etPhone, titleBarPortrait, tvMailList, tvName, tvSend, tvType);
    }
    // The id-to-name lookup happens only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
