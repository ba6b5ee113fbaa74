/*
 * Gives typed access to the activity_forget_password layout: its root LinearLayout, twenty-two
 * child views, and a nested ActivityActionbarBinding for the included toolbar. inflate creates the
 * view tree and then calls bind. bind resolves every id in one fixed pass and builds the object
 * only when all of them are present. The nested binding is created during that pass, so its own
 * checks run before the lookups that follow it. Once built, the object only holds final references
 * and changes no view state.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  /**
   * Declared as the project's EditTextWithDel type, so bind looks it up with that type rather than
   * as a plain EditText. The same applies to etName and etPassword.
   */
  @NonNull
  public final EditTextWithDel etIDcode;

  @NonNull
  public final EditTextWithDel etName;

  @NonNull
  public final EditTextWithDel etPassword;

  /**
   * A binding object rather than a View. It is built from the include_toolbar view inside bind,
   * and that view's children are reached through it.
   */
  @NonNull
  public final ActivityActionbarBinding includeToolbar;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivName1;

  @NonNull
  public final ImageView ivName2;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final LinearLayout llGoFace;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlIDcode;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPassword;

  /**
   * Although it is named like a text view, this field is declared and looked up as an ImageView.
   * Code that uses it must treat it as an image.
   */
  @NonNull
  public final ImageView tvCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvVerifyTypeDes;

  /**
   * Private, so the only way to get an instance is through bind, which supplies every argument
   * after checking it is non-null.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccount, @NonNull EditText etCode, @NonNull EditTextWithDel etIDcode,
      @NonNull EditTextWithDel etName, @NonNull EditTextWithDel etPassword,
      @NonNull ActivityActionbarBinding includeToolbar, @NonNull ImageView ivName,
      @NonNull ImageView ivName1, @NonNull ImageView ivName2, @NonNull ImageView ivPassword,
      @NonNull LinearLayout llGoFace, @NonNull LinearLayout llHint, @NonNull RelativeLayout rlCode,
      @NonNull RelativeLayout rlIDcode, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPassword, @NonNull ImageView tvCode, @NonNull TextView tvGetCode,
      @NonNull TextView tvHint, @NonNull TextView tvHintContent, @NonNull TextView tvSend,
      @NonNull TextView tvShow, @NonNull TextView tvVerifyTypeDes) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etIDcode = etIDcode;
    this.etName = etName;
    this.etPassword = etPassword;
    this.includeToolbar = includeToolbar;
    this.ivName = ivName;
    this.ivName1 = ivName1;
    this.ivName2 = ivName2;
    this.ivPassword = ivPassword;
    this.llGoFace = llGoFace;
    this.llHint = llHint;
    this.rlCode = rlCode;
    this.rlIDcode = rlIDcode;
    this.rlName = rlName;
    this.rlPassword = rlPassword;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
    this.tvHintContent = tvHintContent;
    this.tvSend = tvSend;
    this.tvShow = tvShow;
    this.tvVerifyTypeDes = tvVerifyTypeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither given layout params from a container nor added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's root view. The caller's
    // attachToParent flag is applied in the step below.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // Views are checked in the order listed here. If several are missing, the first one in this
      // order is the id reported.
      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_IDcode;
      EditTextWithDel etIDcode = rootView.findViewById(id);
      if (etIDcode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditTextWithDel etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditTextWithDel etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include is first found as a plain View so that a missing include reports
      // include_toolbar through the usual break path before any binding is attempted.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Wraps the found include view with ActivityActionbarBinding.bind. This happens in the
      // middle of the pass, before iv_name and the later views are checked.
      ActivityActionbarBinding binding_includeToolbar = ActivityActionbarBinding.bind(includeToolbar);

      id = R.id.iv_name;
      ImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_name1;
      ImageView ivName1 = rootView.findViewById(id);
      if (ivName1 == null) {
        break missingId;
      }

      id = R.id.iv_name2;
      ImageView ivName2 = rootView.findViewById(id);
      if (ivName2 == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.ll_goFace;
      LinearLayout llGoFace = rootView.findViewById(id);
      if (llGoFace == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = rootView.findViewById(id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_IDcode;
      RelativeLayout rlIDcode = rootView.findViewById(id);
      if (rlIDcode == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = rootView.findViewById(id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.tv_code;
      // Found as an ImageView to match the field's declared type. It is not found as a TextView
      // despite the tv prefix.
      ImageView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      TextView tvHintContent = rootView.findViewById(id);
      if (tvHintContent == null) {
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

      id = R.id.tv_verify_type_des;
      TextView tvVerifyTypeDes = rootView.findViewById(id);
      if (tvVerifyTypeDes == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The cast requires the layout root to
      // be a LinearLayout, otherwise a ClassCastException is thrown.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, etAccount, etCode,
          etIDcode, etName, etPassword, binding_includeToolbar, ivName, ivName1, ivName2, ivPassword,
          llGoFace, llHint, rlCode, rlIDcode, rlName, rlPassword, tvCode, tvGetCode, tvHint,
          tvHintContent, tvSend, tvShow, tvVerifyTypeDes);
    }
    // For example, if every view up to rl_IDcode is found but rl_IDcode is not, id still holds
    // R.id.rl_IDcode, and that resource name is placed in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
