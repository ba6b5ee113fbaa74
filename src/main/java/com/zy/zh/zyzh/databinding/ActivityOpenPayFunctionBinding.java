/*
 * Gives typed access to the four child views of the activity_open_pay_function layout, looked up
 * by id under a LinearLayout root. Both inflate overloads build the view tree and route it through
 * bind. bind fills the fields in a fixed order and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityOpenPayFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final CheckBox signCheckbox;

  @NonNull
  public final TextView signOpen;

  @NonNull
  public final TextView tvTipsXy;

  private ActivityOpenPayFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAgreement, @NonNull CheckBox signCheckbox,
      @NonNull TextView signOpen, @NonNull TextView tvTipsXy) {
    this.rootView = rootView;
    this.llAgreement = llAgreement;
    this.signCheckbox = signCheckbox;
    this.signOpen = signOpen;
    this.tvTipsXy = tvTipsXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenPayFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never attached during inflation. When attachToParent is true the root is added
   * afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ActivityOpenPayFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_pay_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order sets which id is reported: if ll_agreement and sign_open are both absent, only
   * ll_agreement appears in the message.
   */
  @NonNull
  public static ActivityOpenPayFunctionBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      // Assigning to a CheckBox local casts the found view, so a different view class under
      // sign_checkbox throws ClassCastException here.
      id = R.id.sign_checkbox;
      CheckBox signCheckbox = rootView.findViewById(id);
      if (signCheckbox == null) {
        break missingId;
      }

      id = R.id.sign_open;
      TextView signOpen = rootView.findViewById(id);
      if (signOpen == null) {
        break missingId;
      }

      id = R.id.tv_tips_xy;
      TextView tvTipsXy = rootView.findViewById(id);
      if (tvTipsXy == null) {
        break missingId;
      }

      return new ActivityOpenPayFunctionBinding((LinearLayout) rootView, llAgreement, signCheckbox,
          signOpen, tvTipsXy);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
