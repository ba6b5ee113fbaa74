/*
 * Gives typed access to the views of the activity_new_login layout, so callers can use them
 * without repeated lookups. A caller either calls inflate, which builds
 * R.layout.activity_new_login and passes the root to bind, or calls bind on a view it already
 * holds. bind looks up seventeen child ids in a fixed order and creates the object only when every
 * one is found. Otherwise it throws, naming the first id it could not find. The root must be a
 * RelativeLayout, because bind casts it to one.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivityNewLoginBinding implements ViewBinding {
  /**
   * Set once from the view passed to bind and exposed only through getRoot; every public field
   * below is a descendant found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the custom EditTextWithDel, so the view with id et_name must be that class or a
   * subclass; otherwise the generic findViewById assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditTextWithDel etName;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageGesture;

  @NonNull
  public final ImageView imageHi;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearAli;

  @NonNull
  public final LinearLayout linearPhone;

  @NonNull
  public final LinearLayout linearQq;

  @NonNull
  public final LinearLayout linearWx;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvPhoneClick;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * all fields are final and never change afterwards.
   */
  private ActivityNewLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWithDel etName, @NonNull EditText etPwd, @NonNull ImageView image,
      @NonNull ImageView imageClose, @NonNull ImageView imageGesture, @NonNull ImageView imageHi,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearAli,
      @NonNull LinearLayout linearPhone, @NonNull LinearLayout linearQq,
      @NonNull LinearLayout linearWx, @NonNull LinearLayout llLogin, @NonNull TextView tv,
      @NonNull TextView tvForget, @NonNull TextView tvPhoneClick, @NonNull TextView tvRegister,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPwd = etPwd;
    this.image = image;
    this.imageClose = imageClose;
    this.imageGesture = imageGesture;
    this.imageHi = imageHi;
    this.linear = linear;
    this.linearAli = linearAli;
    this.linearPhone = linearPhone;
    this.linearQq = linearQq;
    this.linearWx = linearWx;
    this.llLogin = llLogin;
    this.tv = tv;
    this.tvForget = tvForget;
    this.tvPhoneClick = tvPhoneClick;
    this.tvRegister = tvRegister;
    this.tvSend = tvSend;
  }

  /**
   * Returns the same object bind received, already typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is built on its own with no parent, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done separately below, so inflation and attachment stay
    // apart; a non-null parent still lets the inflater create layout params for the root.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the root goes through the same checks in bind, so a layout without any
    // required id fails at this point.
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so on a break id holds exactly the missing one. For
    // example, if et_name and et_pwd resolve but image does not, the block exits with id equal to
    // R.id.image, and the other fourteen ids are never looked up.
    missingId: {
      id = R.id.et_name;
      EditTextWithDel etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_gesture;
      ImageView imageGesture = rootView.findViewById(id);
      if (imageGesture == null) {
        break missingId;
      }

      id = R.id.image_hi;
      ImageView imageHi = rootView.findViewById(id);
      if (imageHi == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_ali;
      LinearLayout linearAli = rootView.findViewById(id);
      if (linearAli == null) {
        break missingId;
      }

      id = R.id.linear_phone;
      LinearLayout linearPhone = rootView.findViewById(id);
      if (linearPhone == null) {
        break missingId;
      }

      id = R.id.linear_qq;
      LinearLayout linearQq = rootView.findViewById(id);
      if (linearQq == null) {
        break missingId;
      }

      id = R.id.linear_wx;
      LinearLayout linearWx = rootView.findViewById(id);
      if (linearWx == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_phone_click;
      TextView tvPhoneClick = rootView.findViewById(id);
      if (tvPhoneClick == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityNewLoginBinding((RelativeLayout) rootView, etName, etPwd, image,
          imageClose, imageGesture, imageHi, linear, linearAli, linearPhone, linearQq, linearWx,
          llLogin, tv, tvForget, tvPhoneClick, tvRegister, tvSend);
    }
    // getResourceName returns the full package:type/entry name, so the message names the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never gets a binding with any field unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
