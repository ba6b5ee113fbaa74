/*
 * Binds the activity_bind_phone layout, whose root is a RelativeLayout, to its seven required
 * children: a Button, the app's EditTextWithDel, two ImageViews, a LinearLayout and two TextViews.
 * inflate builds the tree and passes it to bind, which looks up each ID in order and throws on the
 * first one missing.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, so callers get the root's own type without casting;
   * bind's cast requires the layout's top element to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button butSend;

  /**
   * Declared as EditTextWithDel, not EditText, so the et_name view must be that class or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final EditTextWithDel etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPhone;

  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull Button butSend,
      @NonNull EditTextWithDel etName, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBind, @NonNull TextView tv, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.butSend = butSend;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llBind = llBind;
    this.tv = tv;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; the addView below
    // attaches, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out with id holding the ID just tried. For example, if iv_close is
    // missing, but_send, et_name and iv_back are found first, the error names iv_close, and
    // ll_bind, tv and tv_phone are never looked up.
    missingId: {
      id = R.id.but_send;
      Button butSend = rootView.findViewById(id);
      if (butSend == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditTextWithDel etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bind;
      LinearLayout llBind = rootView.findViewById(id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((RelativeLayout) rootView, butSend, etName, ivBack,
          ivClose, llBind, tv, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
