/*
 * Gives typed access to the fifteen text views of the credit_investigation_view layout, which come
 * in five kinds numbered 1 to 3. inflate turns R.layout.credit_investigation_view into a view tree
 * and passes its root to bind. bind finds each TextView by id in a fixed order, casts the root to
 * LinearLayout and passes everything to the private constructor. A missing id ends binding with a
 * NullPointerException naming the first one that was not found, so removing a single numbered view
 * from the layout makes the whole binding fail.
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

public final class CreditInvestigationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in numbered groups of three; each field name is derived from its id, for example
   * tvGuarantee1 from tv_guarantee1.
   */
  @NonNull
  public final TextView tvGuarantee1;

  @NonNull
  public final TextView tvGuarantee2;

  @NonNull
  public final TextView tvGuarantee3;

  /**
   * Bound from ids that keep a camel-case part, such as tv_notDisappear1, so a search for a
   * lower-case not_disappear id finds nothing.
   */
  @NonNull
  public final TextView tvNotDisappear1;

  @NonNull
  public final TextView tvNotDisappear2;

  @NonNull
  public final TextView tvNotDisappear3;

  @NonNull
  public final TextView tvOverdue1;

  @NonNull
  public final TextView tvOverdue2;

  @NonNull
  public final TextView tvOverdue3;

  /**
   * Bound from tv_overdueDays1 to tv_overdueDays3, which are separate ids from tv_overdue1 to
   * tv_overdue3.
   */
  @NonNull
  public final TextView tvOverdueDays1;

  @NonNull
  public final TextView tvOverdueDays2;

  @NonNull
  public final TextView tvOverdueDays3;

  /**
   * tv_type1 to tv_type3 are looked up last, so they are reported only when every other view is
   * present.
   */
  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  /**
   * Private; every argument is one of the views bind has null-checked, and since all are TextViews
   * the order is checked only by position, not by type.
   */
  private CreditInvestigationViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGuarantee1, @NonNull TextView tvGuarantee2, @NonNull TextView tvGuarantee3,
      @NonNull TextView tvNotDisappear1, @NonNull TextView tvNotDisappear2,
      @NonNull TextView tvNotDisappear3, @NonNull TextView tvOverdue1,
      @NonNull TextView tvOverdue2, @NonNull TextView tvOverdue3, @NonNull TextView tvOverdueDays1,
      @NonNull TextView tvOverdueDays2, @NonNull TextView tvOverdueDays3, @NonNull TextView tvType1,
      @NonNull TextView tvType2, @NonNull TextView tvType3) {
    this.rootView = rootView;
    this.tvGuarantee1 = tvGuarantee1;
    this.tvGuarantee2 = tvGuarantee2;
    this.tvGuarantee3 = tvGuarantee3;
    this.tvNotDisappear1 = tvNotDisappear1;
    this.tvNotDisappear2 = tvNotDisappear2;
    this.tvNotDisappear3 = tvNotDisappear3;
    this.tvOverdue1 = tvOverdue1;
    this.tvOverdue2 = tvOverdue2;
    this.tvOverdue3 = tvOverdue3;
    this.tvOverdueDays1 = tvOverdueDays1;
    this.tvOverdueDays2 = tvOverdueDays2;
    this.tvOverdueDays3 = tvOverdueDays3;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditInvestigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root element are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditInvestigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.credit_investigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditInvestigationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the missing id. Example: if
      // the guarantee views are found but tv_notDisappear1 is absent, the block exits with id
      // equal to R.id.tv_notDisappear1, and no later view is searched.
      id = R.id.tv_guarantee1;
      TextView tvGuarantee1 = (TextView) rootView.findViewById(id);
      if (tvGuarantee1 == null) {
        break missingId;
      }

      id = R.id.tv_guarantee2;
      TextView tvGuarantee2 = (TextView) rootView.findViewById(id);
      if (tvGuarantee2 == null) {
        break missingId;
      }

      id = R.id.tv_guarantee3;
      TextView tvGuarantee3 = (TextView) rootView.findViewById(id);
      if (tvGuarantee3 == null) {
        break missingId;
      }

      // The lookup order by kind (guarantee, notDisappear, overdue, overdueDays, type) decides
      // which id is reported when several are absent.
      id = R.id.tv_notDisappear1;
      TextView tvNotDisappear1 = (TextView) rootView.findViewById(id);
      if (tvNotDisappear1 == null) {
        break missingId;
      }

      id = R.id.tv_notDisappear2;
      TextView tvNotDisappear2 = (TextView) rootView.findViewById(id);
      if (tvNotDisappear2 == null) {
        break missingId;
      }

      id = R.id.tv_notDisappear3;
      TextView tvNotDisappear3 = (TextView) rootView.findViewById(id);
      if (tvNotDisappear3 == null) {
        break missingId;
      }

      id = R.id.tv_overdue1;
      TextView tvOverdue1 = (TextView) rootView.findViewById(id);
      if (tvOverdue1 == null) {
        break missingId;
      }

      id = R.id.tv_overdue2;
      TextView tvOverdue2 = (TextView) rootView.findViewById(id);
      if (tvOverdue2 == null) {
        break missingId;
      }

      id = R.id.tv_overdue3;
      TextView tvOverdue3 = (TextView) rootView.findViewById(id);
      if (tvOverdue3 == null) {
        break missingId;
      }

      id = R.id.tv_overdueDays1;
      TextView tvOverdueDays1 = (TextView) rootView.findViewById(id);
      if (tvOverdueDays1 == null) {
        break missingId;
      }

      id = R.id.tv_overdueDays2;
      TextView tvOverdueDays2 = (TextView) rootView.findViewById(id);
      if (tvOverdueDays2 == null) {
        break missingId;
      }

      id = R.id.tv_overdueDays3;
      TextView tvOverdueDays3 = (TextView) rootView.findViewById(id);
      if (tvOverdueDays3 == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = (TextView) rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = (TextView) rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type3;
      TextView tvType3 = (TextView) rootView.findViewById(id);
      if (tvType3 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The argument order must follow the
      // constructor's parameters exactly, because a swap between two TextViews still compiles and
      // binds the wrong views.
      return new CreditInvestigationViewBinding((LinearLayout) rootView, tvGuarantee1, tvGuarantee2,
          tvGuarantee3, tvNotDisappear1, tvNotDisappear2, tvNotDisappear3, tvOverdue1, tvOverdue2,
          tvOverdue3, tvOverdueDays1, tvOverdueDays2, tvOverdueDays3, tvType1, tvType2, tvType3);
    }
    // getResourceName gives the full name of the failed id, in the form package:id/entry, so the
    // message ends with a readable name such as id/tv_type3.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so a returned binding never holds a
    // null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
