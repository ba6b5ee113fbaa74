/*
 * Binds the financing_progress_type_receivable layout: a LinearLayout root with two Switches, five
 * EditTexts and five TextViews, twelve child views in all, each of them required. inflate creates
 * the tree, adds it to a parent if asked, and passes the root to bind. bind walks the ids in a
 * fixed order and builds the binding only when all twelve are found. Otherwise it throws, naming
 * the first absent id. Callers read views through the public final fields instead of calling
 * findViewById again.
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

public final class FinancingProgressTypeReceivableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same R.id.drawableSwitch1 as the mechanics binding, but bind searches only within
   * this binding's own root, so the two bindings never share a Switch.
   */
  @NonNull
  public final Switch drawableSwitch1;

  @NonNull
  public final Switch drawableSwitch2;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etBuyer;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etQx;

  @NonNull
  public final EditText etStrokeNumber;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final TextView tvStrokeNumber;

  private FinancingProgressTypeReceivableBinding(@NonNull LinearLayout rootView,
      @NonNull Switch drawableSwitch1, @NonNull Switch drawableSwitch2, @NonNull EditText etAccount,
      @NonNull EditText etBuyer, @NonNull EditText etNum, @NonNull EditText etQx,
      @NonNull EditText etStrokeNumber, @NonNull TextView tvAccount, @NonNull TextView tvBuyer,
      @NonNull TextView tvNum, @NonNull TextView tvQx, @NonNull TextView tvStrokeNumber) {
    this.rootView = rootView;
    this.drawableSwitch1 = drawableSwitch1;
    this.drawableSwitch2 = drawableSwitch2;
    this.etAccount = etAccount;
    this.etBuyer = etBuyer;
    this.etNum = etNum;
    this.etQx = etQx;
    this.etStrokeNumber = etStrokeNumber;
    this.tvAccount = tvAccount;
    this.tvBuyer = tvBuyer;
    this.tvNum = tvNum;
    this.tvQx = tvQx;
    this.tvStrokeNumber = tvStrokeNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancingProgressTypeReceivableBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root ignores layout_* attributes, because no parent is
    // supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancingProgressTypeReceivableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attachToRoot is false. If
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.financing_progress_type_receivable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancingProgressTypeReceivableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null, so a layout missing both switches reports only
      // drawableSwitch1.
      id = R.id.drawableSwitch1;
      Switch drawableSwitch1 = rootView.findViewById(id);
      if (drawableSwitch1 == null) {
        break missingId;
      }

      id = R.id.drawableSwitch2;
      Switch drawableSwitch2 = rootView.findViewById(id);
      if (drawableSwitch2 == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_buyer;
      EditText etBuyer = rootView.findViewById(id);
      if (etBuyer == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_qx;
      EditText etQx = rootView.findViewById(id);
      if (etQx == null) {
        break missingId;
      }

      id = R.id.et_stroke_number;
      EditText etStrokeNumber = rootView.findViewById(id);
      if (etStrokeNumber == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_buyer;
      TextView tvBuyer = rootView.findViewById(id);
      if (tvBuyer == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_qx;
      TextView tvQx = rootView.findViewById(id);
      if (tvQx == null) {
        break missingId;
      }

      id = R.id.tv_stroke_number;
      TextView tvStrokeNumber = rootView.findViewById(id);
      if (tvStrokeNumber == null) {
        break missingId;
      }

      // Every local here is non-null. The cast needs the layout's root element to be a
      // LinearLayout.
      return new FinancingProgressTypeReceivableBinding((LinearLayout) rootView, drawableSwitch1,
          drawableSwitch2, etAccount, etBuyer, etNum, etQx, etStrokeNumber, tvAccount, tvBuyer,
          tvNum, tvQx, tvStrokeNumber);
    }
    // For example, if every view up to et_qx exists but et_stroke_number does not, id holds
    // R.id.et_stroke_number, and its resource name ends the exception message. The five TextView
    // ids after it are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
