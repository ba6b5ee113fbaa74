/*
 * Holds the R.layout.my_loan_list_item hierarchy, a LinearLayout root with nine TextViews, as
 * typed fields: tvCode, tvData, tvJe, tvJg, tvLx, tvName, tvQy, tvTime and tvType. inflate builds
 * the tree and passes its root to bind. bind checks the nine ids in a fixed order and calls the
 * private constructor only when every one is found; otherwise it throws and no binding exists.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class MyLoanListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvJe;

  @NonNull
  public final TextView tvJg;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQy;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Parameter order must match the argument list in bind, since all nine are TextViews and the
   * compiler cannot catch two swapped arguments.
   */
  private MyLoanListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvData, @NonNull TextView tvJe, @NonNull TextView tvJg,
      @NonNull TextView tvLx, @NonNull TextView tvName, @NonNull TextView tvQy,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvData = tvData;
    this.tvJe = tvJe;
    this.tvJg = tvJg;
    this.tvLx = tvLx;
    this.tvName = tvName;
    this.tvQy = tvQy;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLoanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLoanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, because
    // LayoutInflater.inflate would otherwise return the parent. The inflated root itself is then
    // added with addView and passed to bind.
    View root = inflater.inflate(R.layout.my_loan_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLoanListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Worked case: a layout that has tv_code and tv_data but no tv_je breaks at the third check
    // with id equal to R.id.tv_je. The six later lookups are skipped, and the exception names
    // tv_je.
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_je;
      TextView tvJe = rootView.findViewById(id);
      if (tvJe == null) {
        break missingId;
      }

      id = R.id.tv_jg;
      TextView tvJg = rootView.findViewById(id);
      if (tvJg == null) {
        break missingId;
      }

      id = R.id.tv_lx;
      TextView tvLx = rootView.findViewById(id);
      if (tvLx == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qy;
      TextView tvQy = rootView.findViewById(id);
      if (tvQy == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new MyLoanListItemBinding((LinearLayout) rootView, tvCode, tvData, tvJe, tvJg, tvLx,
          tvName, tvQy, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
