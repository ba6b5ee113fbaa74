/*
 * Binds the financing_progress_type_loan layout to typed fields. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up seven required child views by id and stores
 * them, with the root LinearLayout, in public final fields. Callers then reach each view through a
 * field and the whole tree through getRoot. Only bind calls the private constructor, so every
 * field of a binding that exists is a non-null view from one tree.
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

public final class FinancingProgressTypeLoanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLoanInfo;

  @NonNull
  public final EditText etLoanNumber;

  @NonNull
  public final ImageView imageLoanClose;

  @NonNull
  public final RelativeLayout relativeLoan;

  @NonNull
  public final TextView tvLoanInfo;

  @NonNull
  public final TextView tvLoanNumber;

  @NonNull
  public final TextView tvLoanType;

  private FinancingProgressTypeLoanBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLoanInfo, @NonNull EditText etLoanNumber, @NonNull ImageView imageLoanClose,
      @NonNull RelativeLayout relativeLoan, @NonNull TextView tvLoanInfo,
      @NonNull TextView tvLoanNumber, @NonNull TextView tvLoanType) {
    this.rootView = rootView;
    this.etLoanInfo = etLoanInfo;
    this.etLoanNumber = etLoanNumber;
    this.imageLoanClose = imageLoanClose;
    this.relativeLoan = relativeLoan;
    this.tvLoanInfo = tvLoanInfo;
    this.tvLoanNumber = tvLoanNumber;
    this.tvLoanType = tvLoanType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancingProgressTypeLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no container to resolve
    // against, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancingProgressTypeLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. The parent is still passed so the root's layout params are
    // built for it. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.financing_progress_type_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancingProgressTypeLoanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_loan_info;
      EditText etLoanInfo = rootView.findViewById(id);
      if (etLoanInfo == null) {
        break missingId;
      }

      id = R.id.et_loan_number;
      EditText etLoanNumber = rootView.findViewById(id);
      if (etLoanNumber == null) {
        break missingId;
      }

      id = R.id.image_loan_close;
      ImageView imageLoanClose = rootView.findViewById(id);
      if (imageLoanClose == null) {
        break missingId;
      }

      id = R.id.relative_loan;
      RelativeLayout relativeLoan = rootView.findViewById(id);
      if (relativeLoan == null) {
        break missingId;
      }

      id = R.id.tv_loan_info;
      TextView tvLoanInfo = rootView.findViewById(id);
      if (tvLoanInfo == null) {
        break missingId;
      }

      id = R.id.tv_loan_number;
      TextView tvLoanNumber = rootView.findViewById(id);
      if (tvLoanNumber == null) {
        break missingId;
      }

      id = R.id.tv_loan_type;
      TextView tvLoanType = rootView.findViewById(id);
      if (tvLoanType == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The cast needs the layout root to be a
      // LinearLayout, and any other root class throws ClassCastException here.
      return new FinancingProgressTypeLoanBinding((LinearLayout) rootView, etLoanInfo,
          etLoanNumber, imageLoanClose, relativeLoan, tvLoanInfo, tvLoanNumber, tvLoanType);
    }
    // Reached only through a break, with id holding the first absent id in lookup order. For
    // example, if et_loan_info is found but et_loan_number is not, the message names
    // et_loan_number and the five later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
