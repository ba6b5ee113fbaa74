/*
 * Binds the financing_progress_type_mechanics layout, a LinearLayout root holding fifteen required
 * child views: one Switch, four EditTexts, one ImageView, two RelativeLayouts, five TextViews and
 * two plain Views. inflate builds the tree and hands its root to bind. bind resolves each id in
 * the same order the fields are declared, and it either returns a binding holding all of them or
 * throws for the first one that is absent. The fields are final and set once in the private
 * constructor, so a binding keeps the views of the tree it was bound to.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class FinancingProgressTypeMechanicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch drawableSwitch1;

  @NonNull
  public final EditText etInfo;

  /**
   * Holds the view with id et_info_ (trailing underscore), which is a separate view from the
   * et_info held by etInfo. Both ids must be present in the layout.
   */
  @NonNull
  public final EditText etInfo1;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeTime;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvInfo;

  /**
   * Holds the view with id tv_info_, distinct from tv_info in tvInfo. The field name and the id
   * differ, so search by id when changing the layout.
   */
  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as a plain View, so any widget class under id view1 satisfies bind. Only its presence is
   * checked, and the same holds for view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FinancingProgressTypeMechanicsBinding(@NonNull LinearLayout rootView,
      @NonNull Switch drawableSwitch1, @NonNull EditText etInfo, @NonNull EditText etInfo1,
      @NonNull EditText etNum, @NonNull EditText etTime, @NonNull ImageView imageClose,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relativeTime, @NonNull TextView tvBank,
      @NonNull TextView tvInfo, @NonNull TextView tvInfo1, @NonNull TextView tvNum,
      @NonNull TextView tvTips, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.drawableSwitch1 = drawableSwitch1;
    this.etInfo = etInfo;
    this.etInfo1 = etInfo1;
    this.etNum = etNum;
    this.etTime = etTime;
    this.imageClose = imageClose;
    this.relative = relative;
    this.relativeTime = relativeTime;
    this.tvBank = tvBank;
    this.tvInfo = tvInfo;
    this.tvInfo1 = tvInfo1;
    this.tvNum = tvNum;
    this.tvTips = tvTips;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancingProgressTypeMechanicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancingProgressTypeMechanicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout root. Attaching is done
    // separately with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.financing_progress_type_mechanics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancingProgressTypeMechanicsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: drawableSwitch1 is
      // checked first and view2 last.
      id = R.id.drawableSwitch1;
      Switch drawableSwitch1 = rootView.findViewById(id);
      if (drawableSwitch1 == null) {
        break missingId;
      }

      id = R.id.et_info;
      EditText etInfo = rootView.findViewById(id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.et_info_;
      EditText etInfo1 = rootView.findViewById(id);
      if (etInfo1 == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_time;
      EditText etTime = rootView.findViewById(id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relative_time;
      RelativeLayout relativeTime = rootView.findViewById(id);
      if (relativeTime == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_;
      TextView tvInfo1 = rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups returned non-null. The root must be a LinearLayout,
      // or the cast throws ClassCastException.
      return new FinancingProgressTypeMechanicsBinding((LinearLayout) rootView, drawableSwitch1,
          etInfo, etInfo1, etNum, etTime, imageClose, relative, relativeTime, tvBank, tvInfo,
          tvInfo1, tvNum, tvTips, view1, view2);
    }
    // id still holds the id whose lookup failed. For example, if et_info is present but et_info_
    // is missing, the message names et_info_ in the package:type/entry form getResourceName
    // returns, and the lookups from et_num onward are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
