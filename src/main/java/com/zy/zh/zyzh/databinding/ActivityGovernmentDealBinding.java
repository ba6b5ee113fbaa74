/*
 * Binds the activity_government_deal layout, whose root LinearLayout holds a list with empty-state
 * views, a three-button radio group with its indicator views, code and password inputs, a dialog
 * area, and an included action bar. Both inflate forms produce the view tree and pass it to bind.
 * bind checks twenty-four ids in a fixed order, wraps the include in its own binding, and calls
 * the private constructor only when nothing is missing. The resulting object only holds final
 * references that callers use in place of repeated findViewById calls.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivityGovernmentDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseListEmpty;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final LinearLayout emptyLlHalf;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView imageHi;

  @NonNull
  public final ImageView imageTop;

  /**
   * Holds a nested ActivityActionbarBinding, not a View. It is created in bind from the view with
   * id include.
   */
  @NonNull
  public final ActivityActionbarBinding include;

  @NonNull
  public final ListView listveiw;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout radioLl;

  @NonNull
  public final RelativeLayout radioRela;

  /**
   * radioView1 to radioView3 are kept as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View radioView1;

  @NonNull
  public final View radioView2;

  @NonNull
  public final View radioView3;

  @NonNull
  public final RelativeLayout relativeDialog;

  @NonNull
  public final RelativeLayout relativeIamge;

  /**
   * Declared as EditTextWithDel even though it has a tv prefix, and it is looked up with that type
   * in bind.
   */
  @NonNull
  public final EditTextWithDel tvAccount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCertain;

  @NonNull
  public final TextView tvCode;

  /**
   * Private, so instances come only from bind, and bind has already checked that every argument is
   * non-null.
   */
  private ActivityGovernmentDealBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseListEmpty, @NonNull LinearLayout emptyLl,
      @NonNull LinearLayout emptyLlHalf, @NonNull EditText etCode, @NonNull EditText etPwd,
      @NonNull ImageView imageHi, @NonNull ImageView imageTop, @NonNull ActivityActionbarBinding include,
      @NonNull ListView listveiw, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioButton radio3, @NonNull RadioGroup radioGroup, @NonNull LinearLayout radioLl,
      @NonNull RelativeLayout radioRela, @NonNull View radioView1, @NonNull View radioView2,
      @NonNull View radioView3, @NonNull RelativeLayout relativeDialog,
      @NonNull RelativeLayout relativeIamge, @NonNull EditTextWithDel tvAccount,
      @NonNull TextView tvCancel, @NonNull TextView tvCertain, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.baseListEmpty = baseListEmpty;
    this.emptyLl = emptyLl;
    this.emptyLlHalf = emptyLlHalf;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.imageHi = imageHi;
    this.imageTop = imageTop;
    this.include = include;
    this.listveiw = listveiw;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radioGroup = radioGroup;
    this.radioLl = radioLl;
    this.radioRela = radioRela;
    this.radioView1 = radioView1;
    this.radioView2 = radioView2;
    this.radioView3 = radioView3;
    this.relativeDialog = relativeDialog;
    this.relativeIamge = relativeIamge;
    this.tvAccount = tvAccount;
    this.tvCancel = tvCancel;
    this.tvCertain = tvCertain;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGovernmentDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent. The root therefore has no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGovernmentDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the layout root. Attaching, if requested, is
    // done in the step below.
    View root = inflater.inflate(R.layout.activity_government_deal, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGovernmentDealBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // Checks run in declaration order. With several views absent, only the first in this
      // sequence is reported.
      id = R.id.base_list_empty;
      TextView baseListEmpty = rootView.findViewById(id);
      if (baseListEmpty == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = rootView.findViewById(id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.empty_ll_half;
      LinearLayout emptyLlHalf = rootView.findViewById(id);
      if (emptyLlHalf == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.image_hi;
      ImageView imageHi = rootView.findViewById(id);
      if (imageHi == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View first, so a missing include is reported like any other absent view.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built in the middle of the pass, before listveiw and the remaining
      // views are checked.
      ActivityActionbarBinding binding_include = ActivityActionbarBinding.bind(include);

      id = R.id.listveiw;
      ListView listveiw = rootView.findViewById(id);
      if (listveiw == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_ll;
      LinearLayout radioLl = rootView.findViewById(id);
      if (radioLl == null) {
        break missingId;
      }

      id = R.id.radio_rela;
      RelativeLayout radioRela = rootView.findViewById(id);
      if (radioRela == null) {
        break missingId;
      }

      id = R.id.radio_view1;
      // The three radio_view ids are looked up as plain View, with no narrower type assumed.
      View radioView1 = rootView.findViewById(id);
      if (radioView1 == null) {
        break missingId;
      }

      id = R.id.radio_view2;
      View radioView2 = rootView.findViewById(id);
      if (radioView2 == null) {
        break missingId;
      }

      id = R.id.radio_view3;
      View radioView3 = rootView.findViewById(id);
      if (radioView3 == null) {
        break missingId;
      }

      id = R.id.relative_dialog;
      RelativeLayout relativeDialog = rootView.findViewById(id);
      if (relativeDialog == null) {
        break missingId;
      }

      id = R.id.relative_iamge;
      RelativeLayout relativeIamge = rootView.findViewById(id);
      if (relativeIamge == null) {
        break missingId;
      }

      id = R.id.tv_account;
      // Looked up as EditTextWithDel to match the field type.
      EditTextWithDel tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_certain;
      TextView tvCertain = rootView.findViewById(id);
      if (tvCertain == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // Runs only after all twenty-four lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityGovernmentDealBinding((LinearLayout) rootView, baseListEmpty, emptyLl,
          emptyLlHalf, etCode, etPwd, imageHi, imageTop, binding_include, listveiw, radio1, radio2,
          radio3, radioGroup, radioLl, radioRela, radioView1, radioView2, radioView3,
          relativeDialog, relativeIamge, tvAccount, tvCancel, tvCertain, tvCode);
    }
    // id still holds the id being checked when the break happened. For example, if radio_rela is
    // the first view not found, the exception text carries the resource name for R.id.radio_rela.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
