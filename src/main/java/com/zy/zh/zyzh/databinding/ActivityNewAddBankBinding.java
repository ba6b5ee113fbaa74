/*
 * Wraps the activity_new_add_bank layout: a root LinearLayout with eight required children,
 * including an EditTextWithDel, an ImageView and a CheckBox. Data flows one way: inflate creates
 * the hierarchy, bind resolves each child by id into typed locals, and the private constructor
 * stores them in public final fields. Callers then read the widgets straight from the binding. A
 * missing child stops the whole binding with an exception naming that id.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivityNewAddBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditTextWithDel, so the view with id et_account must be that class or a subclass.
   * Otherwise bind fails at its lookup with ClassCastException.
   */
  @NonNull
  public final EditTextWithDel etAccount;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final CheckBox signCheckbox;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTipsXy;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityNewAddBankBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDel etAccount, @NonNull LinearLayout linear, @NonNull ImageView scan,
      @NonNull CheckBox signCheckbox, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvSend, @NonNull TextView tvTipsXy) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.linear = linear;
    this.scan = scan;
    this.signCheckbox = signCheckbox;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.tvTipsXy = tvTipsXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used to build the root's layout params. The parent itself is
    // changed only if attachToParent asks for it below.
    View root = inflater.inflate(R.layout.activity_new_add_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddBankBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed check breaks out naming the missing view.
    int id;
    // Lookups run in field order, from et_account to tv_tips_xy. The first absent id is the one
    // reported, even if later ones are missing too.
    missingId: {
      id = R.id.et_account;
      EditTextWithDel etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = rootView.findViewById(id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.sign_checkbox;
      CheckBox signCheckbox = rootView.findViewById(id);
      if (signCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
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

      id = R.id.tv_tips_xy;
      TextView tvTipsXy = rootView.findViewById(id);
      if (tvTipsXy == null) {
        break missingId;
      }

      return new ActivityNewAddBankBinding((LinearLayout) rootView, etAccount, linear, scan,
          signCheckbox, tvInfo, tvName, tvSend, tvTipsXy);
    }
    // This is reached only through a break. For example, a layout without sign_checkbox gives an
    // exception whose message ends in "id/sign_checkbox".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
