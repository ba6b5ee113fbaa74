/*
 * Gives typed access to the views of the activity_new_login_code layout, including one included
 * sub-layout that is wrapped in its own ActivityLoginActionbarBinding. inflate builds
 * R.layout.activity_new_login_code and sends the root to bind, and callers with an existing view
 * call bind directly. bind resolves sixteen ids in a fixed order and stops at the first one it
 * cannot find, throwing an exception that names it. The root must be a RelativeLayout for the
 * final cast to succeed.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityNewLoginCodeBinding implements ViewBinding {
  /**
   * The view handed to bind; getRoot returns it, and every field below was found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditTextWithDel etName;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageHi;

  @NonNull
  public final LinearLayout llGoFace;

  @NonNull
  public final LinearLayout llPhoneLogin;

  /**
   * Holds a nested binding rather than a View, so callers reach the included title's children
   * through topTitle's own fields.
   */
  @NonNull
  public final ActivityLoginActionbarBinding topTitle;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneClick;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVerifyTypeDes;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null and the final
   * fields stay fixed for the life of the object.
   */
  private ActivityNewLoginCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull EditTextWithDel etName, @NonNull EditText etPwd,
      @NonNull ImageView image, @NonNull ImageView imageHi, @NonNull LinearLayout llGoFace,
      @NonNull LinearLayout llPhoneLogin, @NonNull ActivityLoginActionbarBinding topTitle,
      @NonNull TextView tvForget, @NonNull TextView tvPhone, @NonNull TextView tvPhoneClick,
      @NonNull TextView tvRegister, @NonNull TextView tvSend, @NonNull TextView tvShow,
      @NonNull TextView tvTips, @NonNull TextView tvVerifyTypeDes) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etName = etName;
    this.etPwd = etPwd;
    this.image = image;
    this.imageHi = imageHi;
    this.llGoFace = llGoFace;
    this.llPhoneLogin = llPhoneLogin;
    this.topTitle = topTitle;
    this.tvForget = tvForget;
    this.tvPhone = tvPhone;
    this.tvPhoneClick = tvPhoneClick;
    this.tvRegister = tvRegister;
    this.tvSend = tvSend;
    this.tvShow = tvShow;
    this.tvTips = tvTips;
    this.tvVerifyTypeDes = tvVerifyTypeDes;
  }

  /**
   * Returns the bound root typed as RelativeLayout; it is the view to pass on when this layout
   * becomes a screen's content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment by delegating to the three-argument form.
   */
  @NonNull
  public static ActivityNewLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: attaching happens in the next step, so the inflater only uses
    // parent, if given, to make the root's layout params.
    View root = inflater.inflate(R.layout.activity_new_login_code, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters: ids are checked from checkbox to tv_verify_type_des, and only the first failure
   * is reported.
   */
  @NonNull
  public static ActivityNewLoginCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if checkbox is found but et_name is absent, id still holds R.id.et_name at the
    // break, and the exception names that id.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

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

      id = R.id.image_hi;
      ImageView imageHi = rootView.findViewById(id);
      if (imageHi == null) {
        break missingId;
      }

      id = R.id.ll_goFace;
      LinearLayout llGoFace = rootView.findViewById(id);
      if (llGoFace == null) {
        break missingId;
      }

      id = R.id.ll_phone_login;
      LinearLayout llPhoneLogin = rootView.findViewById(id);
      if (llPhoneLogin == null) {
        break missingId;
      }

      id = R.id.top_title;
      // Fetched as a plain View, because its children are typed by the nested binding class and
      // not here.
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, and its result is what the
      // topTitle field stores.
      ActivityLoginActionbarBinding binding_topTitle = ActivityLoginActionbarBinding.bind(topTitle);

      // id is set again after the nested bind, so a later failure reports its own id and not
      // top_title.
      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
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

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_verify_type_des;
      TextView tvVerifyTypeDes = rootView.findViewById(id);
      if (tvVerifyTypeDes == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityNewLoginCodeBinding((RelativeLayout) rootView, checkbox, etName, etPwd,
          image, imageHi, llGoFace, llPhoneLogin, binding_topTitle, tvForget, tvPhone, tvPhoneClick,
          tvRegister, tvSend, tvShow, tvTips, tvVerifyTypeDes);
    }
    // Turns the integer id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
