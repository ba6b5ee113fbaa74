/*
 * Inflates the activity_new_setting_pwd layout, or wraps an already inflated view, and holds final
 * references to its RelativeLayout root, one EditText, two ImageViews and four TextViews. bind
 * looks each child up under the root, aborts at the first id with no view, and only then calls the
 * private constructor.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityNewSettingPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageHi;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPhoneClick;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTips;

  private ActivityNewSettingPwdBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPwd,
      @NonNull ImageView imageClose, @NonNull ImageView imageHi, @NonNull TextView tv,
      @NonNull TextView tvPhoneClick, @NonNull TextView tvSend, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.imageClose = imageClose;
    this.imageHi = imageHi;
    this.tv = tv;
    this.tvPhoneClick = tvPhoneClick;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below does it when asked, and that path throws if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_new_setting_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSettingPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_hi;
      ImageView imageHi = rootView.findViewById(id);
      if (imageHi == null) {
        break missingId;
      }

      // The view stored as tv is found under the id tv_; renaming either side in the layout breaks
      // this pairing and sends bind to the error path.
      id = R.id.tv_;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_phone_click;
      TextView tvPhoneClick = rootView.findViewById(id);
      if (tvPhoneClick == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ActivityNewSettingPwdBinding((RelativeLayout) rootView, etPwd, imageClose,
          imageHi, tv, tvPhoneClick, tvSend, tvTips);
    }
    // id names whichever lookup broke out, so with several views absent only the earliest in the
    // sequence above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
