/*
 * Gives typed access to ten child views of the activity_social_security layout and to its
 * LinearLayout root. The children are two EditTexts, an EditTextWithDel from the view package, an
 * ImageView, two LinearLayouts, a RelativeLayout and three TextViews. inflate builds the tree,
 * optionally adds it to a parent, and hands it to bind, which resolves each child by id in a fixed
 * order. An instance exists only if every lookup succeeds; otherwise bind throws with the name of
 * the first missing id.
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

public final class ActivitySocialSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView imageHi;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final RelativeLayout relativeDialog;

  /**
   * Typed as EditTextWithDel, so bind's cast requires the tv_account element to be that class or a
   * subclass.
   */
  @NonNull
  public final EditTextWithDel tvAccount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCertain;

  @NonNull
  public final TextView tvCode;

  private ActivitySocialSecurityBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPwd, @NonNull ImageView imageHi, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull RelativeLayout relativeDialog,
      @NonNull EditTextWithDel tvAccount, @NonNull TextView tvCancel, @NonNull TextView tvCertain,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.imageHi = imageHi;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.relativeDialog = relativeDialog;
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
  public static ActivitySocialSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only provides layout params and the layout root
    // itself comes back.
    View root = inflater.inflate(R.layout.activity_social_security, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialSecurityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup records its id first, so a break leaves id on the absent view. For example, with
    // relative_dialog missing, the five lookups before it succeed, id is R.id.relative_dialog, and
    // the four after it are skipped.
    missingId: {
      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = (EditText) rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.image_hi;
      ImageView imageHi = (ImageView) rootView.findViewById(id);
      if (imageHi == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = (LinearLayout) rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = (LinearLayout) rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.relative_dialog;
      RelativeLayout relativeDialog = (RelativeLayout) rootView.findViewById(id);
      if (relativeDialog == null) {
        break missingId;
      }

      id = R.id.tv_account;
      EditTextWithDel tvAccount = (EditTextWithDel) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_certain;
      TextView tvCertain = (TextView) rootView.findViewById(id);
      if (tvCertain == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; casting the root still throws
      // ClassCastException if it is not a LinearLayout.
      return new ActivitySocialSecurityBinding((LinearLayout) rootView, etCode, etPwd, imageHi,
          linear1, linear2, relativeDialog, tvAccount, tvCancel, tvCertain, tvCode);
    }
    // getResourceName converts the int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
