/*
 * Binds the financing_progress_type_shares layout, a LinearLayout root with three EditTexts and
 * three TextViews, all required. The inflate overloads produce the tree and delegate to bind. bind
 * looks each id up under the root and either wraps all six views in a new instance or throws for
 * the first one missing. Fields are final, so a binding stays tied to the tree it was created
 * from.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class FinancingProgressTypeSharesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etShares;

  @NonNull
  public final EditText etSharesInfo;

  @NonNull
  public final EditText etSharesNumber;

  @NonNull
  public final TextView tvShares;

  @NonNull
  public final TextView tvSharesNumber;

  @NonNull
  public final TextView tvSharesType;

  private FinancingProgressTypeSharesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etShares, @NonNull EditText etSharesInfo, @NonNull EditText etSharesNumber,
      @NonNull TextView tvShares, @NonNull TextView tvSharesNumber, @NonNull TextView tvSharesType) {
    this.rootView = rootView;
    this.etShares = etShares;
    this.etSharesInfo = etSharesInfo;
    this.etSharesNumber = etSharesNumber;
    this.tvShares = tvShares;
    this.tvSharesNumber = tvSharesNumber;
    this.tvSharesType = tvSharesType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancingProgressTypeSharesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancingProgressTypeSharesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root that bind expects. attachToParent
    // being true requires a non-null parent.
    View root = inflater.inflate(R.layout.financing_progress_type_shares, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancingProgressTypeSharesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_shares;
      EditText etShares = rootView.findViewById(id);
      if (etShares == null) {
        break missingId;
      }

      id = R.id.et_shares_info;
      EditText etSharesInfo = rootView.findViewById(id);
      if (etSharesInfo == null) {
        break missingId;
      }

      id = R.id.et_shares_number;
      EditText etSharesNumber = rootView.findViewById(id);
      if (etSharesNumber == null) {
        break missingId;
      }

      id = R.id.tv_shares;
      TextView tvShares = rootView.findViewById(id);
      if (tvShares == null) {
        break missingId;
      }

      id = R.id.tv_shares_number;
      TextView tvSharesNumber = rootView.findViewById(id);
      if (tvSharesNumber == null) {
        break missingId;
      }

      id = R.id.tv_shares_type;
      TextView tvSharesType = rootView.findViewById(id);
      if (tvSharesType == null) {
        break missingId;
      }

      // Reached only when all six views were found. A root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new FinancingProgressTypeSharesBinding((LinearLayout) rootView, etShares,
          etSharesInfo, etSharesNumber, tvShares, tvSharesNumber, tvSharesType);
    }
    // id holds the failed lookup's id. For example, if et_shares_number is absent, the message
    // names it, and tv_shares through tv_shares_type go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
