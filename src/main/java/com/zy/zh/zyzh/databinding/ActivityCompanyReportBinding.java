/*
 * Holds typed references to the views of the activity_company_report layout: a LinearLayout root,
 * thirty-eight TextViews and five RecyclerViews, each looked up once by id. Callers get an
 * instance from either inflate overload, which inflates the layout and passes its top view to
 * bind, or call bind directly on a view they already inflated. bind resolves the ids in a fixed
 * order and throws a NullPointerException naming the first id it cannot find, so a constructed
 * binding never holds a null field. All fields are final, so the references stay fixed for the
 * binding's lifetime.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityCompanyReportBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot; bind casts it
   * to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child view that bind found under the matching id, e.g.
   * companyAddress under R.id.company_address and isHas1 under R.id.isHas1; bind checks each one
   * for null before the constructor runs.
   */
  @NonNull
  public final TextView companyAddress;

  @NonNull
  public final TextView companyCode;

  @NonNull
  public final TextView companyEmployNum;

  @NonNull
  public final TextView companyMail;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyNum;

  @NonNull
  public final TextView companyPhone;

  @NonNull
  public final TextView companyStatus;

  @NonNull
  public final TextView isHas1;

  @NonNull
  public final TextView isHas2;

  /**
   * Eight TextViews bound to money_tv1 through money_tv8, declared, constructed and looked up in
   * the same ascending order.
   */
  @NonNull
  public final TextView moneyTv1;

  @NonNull
  public final TextView moneyTv2;

  @NonNull
  public final TextView moneyTv3;

  @NonNull
  public final TextView moneyTv4;

  @NonNull
  public final TextView moneyTv5;

  @NonNull
  public final TextView moneyTv6;

  @NonNull
  public final TextView moneyTv7;

  @NonNull
  public final TextView moneyTv8;

  @NonNull
  public final TextView numTv1;

  @NonNull
  public final TextView numTv2;

  @NonNull
  public final TextView numTv3;

  @NonNull
  public final TextView numTv4;

  /**
   * Five RecyclerViews that the binding only holds; nothing here sets an adapter on them, so that
   * is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerviewCapital;

  @NonNull
  public final RecyclerView recyclerviewChange2;

  @NonNull
  public final RecyclerView recyclerviewForeign;

  @NonNull
  public final RecyclerView recyclerviewModify;

  @NonNull
  public final RecyclerView recyclerviewWeb;

  /**
   * Fourteen TextViews for report_insurance_tv1 to tv14, ordered as strings (1, 10 to 14, then 2
   * to 9) rather than numerically; the constructor parameters and the lookups in bind follow the
   * same order, so a new entry must keep all three aligned.
   */
  @NonNull
  public final TextView reportInsuranceTv1;

  @NonNull
  public final TextView reportInsuranceTv10;

  @NonNull
  public final TextView reportInsuranceTv11;

  @NonNull
  public final TextView reportInsuranceTv12;

  @NonNull
  public final TextView reportInsuranceTv13;

  @NonNull
  public final TextView reportInsuranceTv14;

  @NonNull
  public final TextView reportInsuranceTv2;

  @NonNull
  public final TextView reportInsuranceTv3;

  @NonNull
  public final TextView reportInsuranceTv4;

  @NonNull
  public final TextView reportInsuranceTv5;

  @NonNull
  public final TextView reportInsuranceTv6;

  @NonNull
  public final TextView reportInsuranceTv7;

  @NonNull
  public final TextView reportInsuranceTv8;

  @NonNull
  public final TextView reportInsuranceTv9;

  @NonNull
  public final TextView yearTv;

  @NonNull
  public final TextView zipCode;

  /**
   * Private, so instances come only from bind after every view has been checked; the parameters
   * are positional and mostly of the same type, so two swapped TextView arguments would still
   * compile and put the wrong view in a field.
   */
  private ActivityCompanyReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyAddress, @NonNull TextView companyCode,
      @NonNull TextView companyEmployNum, @NonNull TextView companyMail,
      @NonNull TextView companyName, @NonNull TextView companyNum,
      @NonNull TextView companyPhone, @NonNull TextView companyStatus, @NonNull TextView isHas1,
      @NonNull TextView isHas2, @NonNull TextView moneyTv1, @NonNull TextView moneyTv2,
      @NonNull TextView moneyTv3, @NonNull TextView moneyTv4, @NonNull TextView moneyTv5,
      @NonNull TextView moneyTv6, @NonNull TextView moneyTv7, @NonNull TextView moneyTv8,
      @NonNull TextView numTv1, @NonNull TextView numTv2, @NonNull TextView numTv3,
      @NonNull TextView numTv4, @NonNull RecyclerView recyclerviewCapital,
      @NonNull RecyclerView recyclerviewChange2, @NonNull RecyclerView recyclerviewForeign,
      @NonNull RecyclerView recyclerviewModify, @NonNull RecyclerView recyclerviewWeb,
      @NonNull TextView reportInsuranceTv1, @NonNull TextView reportInsuranceTv10,
      @NonNull TextView reportInsuranceTv11, @NonNull TextView reportInsuranceTv12,
      @NonNull TextView reportInsuranceTv13, @NonNull TextView reportInsuranceTv14,
      @NonNull TextView reportInsuranceTv2, @NonNull TextView reportInsuranceTv3,
      @NonNull TextView reportInsuranceTv4, @NonNull TextView reportInsuranceTv5,
      @NonNull TextView reportInsuranceTv6, @NonNull TextView reportInsuranceTv7,
      @NonNull TextView reportInsuranceTv8, @NonNull TextView reportInsuranceTv9,
      @NonNull TextView yearTv, @NonNull TextView zipCode) {
    this.rootView = rootView;
    this.companyAddress = companyAddress;
    this.companyCode = companyCode;
    this.companyEmployNum = companyEmployNum;
    this.companyMail = companyMail;
    this.companyName = companyName;
    this.companyNum = companyNum;
    this.companyPhone = companyPhone;
    this.companyStatus = companyStatus;
    this.isHas1 = isHas1;
    this.isHas2 = isHas2;
    this.moneyTv1 = moneyTv1;
    this.moneyTv2 = moneyTv2;
    this.moneyTv3 = moneyTv3;
    this.moneyTv4 = moneyTv4;
    this.moneyTv5 = moneyTv5;
    this.moneyTv6 = moneyTv6;
    this.moneyTv7 = moneyTv7;
    this.moneyTv8 = moneyTv8;
    this.numTv1 = numTv1;
    this.numTv2 = numTv2;
    this.numTv3 = numTv3;
    this.numTv4 = numTv4;
    this.recyclerviewCapital = recyclerviewCapital;
    this.recyclerviewChange2 = recyclerviewChange2;
    this.recyclerviewForeign = recyclerviewForeign;
    this.recyclerviewModify = recyclerviewModify;
    this.recyclerviewWeb = recyclerviewWeb;
    this.reportInsuranceTv1 = reportInsuranceTv1;
    this.reportInsuranceTv10 = reportInsuranceTv10;
    this.reportInsuranceTv11 = reportInsuranceTv11;
    this.reportInsuranceTv12 = reportInsuranceTv12;
    this.reportInsuranceTv13 = reportInsuranceTv13;
    this.reportInsuranceTv14 = reportInsuranceTv14;
    this.reportInsuranceTv2 = reportInsuranceTv2;
    this.reportInsuranceTv3 = reportInsuranceTv3;
    this.reportInsuranceTv4 = reportInsuranceTv4;
    this.reportInsuranceTv5 = reportInsuranceTv5;
    this.reportInsuranceTv6 = reportInsuranceTv6;
    this.reportInsuranceTv7 = reportInsuranceTv7;
    this.reportInsuranceTv8 = reportInsuranceTv8;
    this.reportInsuranceTv9 = reportInsuranceTv9;
    this.yearTv = yearTv;
    this.zipCode = zipCode;
  }

  /**
   * Returns the same view bind received, typed as LinearLayout rather than the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and the caller must add
   * getRoot() to the screen itself.
   */
  @NonNull
  public static ActivityCompanyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent supplies layout params during inflation; attachToParent true needs a
   * non-null parent, since parent.addView would otherwise throw NullPointerException.
   */
  @NonNull
  public static ActivityCompanyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own top view; with true, LayoutInflater
    // would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_company_report, parent, false);
    if (attachToParent) {
      // Attached only after inflation, so root still refers to the inflated top view that bind
      // needs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child with findViewById, which searches rootView and its descendants;
   * rootView must be a LinearLayout, or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityCompanyReportBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it names the first view that
    // was not found.
    int id;
    // Labeled block: a missing view breaks out to the throw below and skips the constructor; if
    // every lookup succeeds, the method returns from inside the block.
    missingId: {
      // Lookups run in declaration order and stop at the first miss; e.g. if company_address
      // exists but company_code does not, the second check breaks with id = R.id.company_code and
      // no later id is looked up.
      id = R.id.company_address;
      TextView companyAddress = rootView.findViewById(id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.company_code;
      TextView companyCode = rootView.findViewById(id);
      if (companyCode == null) {
        break missingId;
      }

      id = R.id.company_employ_num;
      TextView companyEmployNum = rootView.findViewById(id);
      if (companyEmployNum == null) {
        break missingId;
      }

      id = R.id.company_mail;
      TextView companyMail = rootView.findViewById(id);
      if (companyMail == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_num;
      TextView companyNum = rootView.findViewById(id);
      if (companyNum == null) {
        break missingId;
      }

      id = R.id.company_phone;
      TextView companyPhone = rootView.findViewById(id);
      if (companyPhone == null) {
        break missingId;
      }

      id = R.id.company_status;
      TextView companyStatus = rootView.findViewById(id);
      if (companyStatus == null) {
        break missingId;
      }

      id = R.id.isHas1;
      TextView isHas1 = rootView.findViewById(id);
      if (isHas1 == null) {
        break missingId;
      }

      id = R.id.isHas2;
      TextView isHas2 = rootView.findViewById(id);
      if (isHas2 == null) {
        break missingId;
      }

      id = R.id.money_tv1;
      TextView moneyTv1 = rootView.findViewById(id);
      if (moneyTv1 == null) {
        break missingId;
      }

      id = R.id.money_tv2;
      TextView moneyTv2 = rootView.findViewById(id);
      if (moneyTv2 == null) {
        break missingId;
      }

      id = R.id.money_tv3;
      TextView moneyTv3 = rootView.findViewById(id);
      if (moneyTv3 == null) {
        break missingId;
      }

      id = R.id.money_tv4;
      TextView moneyTv4 = rootView.findViewById(id);
      if (moneyTv4 == null) {
        break missingId;
      }

      id = R.id.money_tv5;
      TextView moneyTv5 = rootView.findViewById(id);
      if (moneyTv5 == null) {
        break missingId;
      }

      id = R.id.money_tv6;
      TextView moneyTv6 = rootView.findViewById(id);
      if (moneyTv6 == null) {
        break missingId;
      }

      id = R.id.money_tv7;
      TextView moneyTv7 = rootView.findViewById(id);
      if (moneyTv7 == null) {
        break missingId;
      }

      id = R.id.money_tv8;
      TextView moneyTv8 = rootView.findViewById(id);
      if (moneyTv8 == null) {
        break missingId;
      }

      id = R.id.num_tv1;
      TextView numTv1 = rootView.findViewById(id);
      if (numTv1 == null) {
        break missingId;
      }

      id = R.id.num_tv2;
      TextView numTv2 = rootView.findViewById(id);
      if (numTv2 == null) {
        break missingId;
      }

      id = R.id.num_tv3;
      TextView numTv3 = rootView.findViewById(id);
      if (numTv3 == null) {
        break missingId;
      }

      id = R.id.num_tv4;
      TextView numTv4 = rootView.findViewById(id);
      if (numTv4 == null) {
        break missingId;
      }

      // findViewById returns a generic type that is checked here against RecyclerView, so a view
      // of another class under this id throws ClassCastException instead of reaching the null
      // check.
      id = R.id.recyclerview_capital;
      RecyclerView recyclerviewCapital = rootView.findViewById(id);
      if (recyclerviewCapital == null) {
        break missingId;
      }

      id = R.id.recyclerview_change2;
      RecyclerView recyclerviewChange2 = rootView.findViewById(id);
      if (recyclerviewChange2 == null) {
        break missingId;
      }

      id = R.id.recyclerview_foreign;
      RecyclerView recyclerviewForeign = rootView.findViewById(id);
      if (recyclerviewForeign == null) {
        break missingId;
      }

      id = R.id.recyclerview_modify;
      RecyclerView recyclerviewModify = rootView.findViewById(id);
      if (recyclerviewModify == null) {
        break missingId;
      }

      id = R.id.recyclerview_web;
      RecyclerView recyclerviewWeb = rootView.findViewById(id);
      if (recyclerviewWeb == null) {
        break missingId;
      }

      // Looked up in the same string order as the fields, tv1 and tv10 to tv14 before tv2 to tv9.
      id = R.id.report_insurance_tv1;
      TextView reportInsuranceTv1 = rootView.findViewById(id);
      if (reportInsuranceTv1 == null) {
        break missingId;
      }

      id = R.id.report_insurance_tv10;
      TextView reportInsuranceTv10 = rootView.findViewById(id);
      if (reportInsuranceTv10 == null) {
        break missingId;
      }

      id = R.id.report_insurance_tv11;
      TextView reportInsuranceTv11 = rootView.findViewById(id);
      if (reportInsuranceTv11 == null) {
        break missingId;
      }

      id = R.id.report_insurance_tv12;
      TextView reportInsuranceTv12 = rootView.findViewById(id);
      if (reportInsuranceTv12 == null) {
        break missingId;
      }

      id = R.id.report_insurance_tv13;
      TextView reportInsuranceTv13 = rootView.findViewById(id);
      if (reportInsuranceTv13 == null) {
        break missingId;
      }

      id = R.id.report_insurance_tv14;
      TextView reportInsuranceTv14 = rootView.findViewById(id);
      if (reportInsuranceTv14 == null) {
        break missingId;
      }

      id = R.id.report_insurance_tv2;
      TextView reportInsuranceTv2 = rootView.findViewById(id);
      if (reportInsuranceTv2 == null) {
        break missingId;
      }

      id = R.id.report_insurance_tv3;
      TextView reportInsuranceTv3 = rootView.findViewById(id);
      if (reportInsuranceTv3 == null) {
        break missingId;
      }

      id = R.id.report_insurance_tv4;
      TextView reportInsuranceTv4 = rootView.findViewById(id);
      if (reportInsuranceTv4 == null) {
        break missingId;
      }

      id = R.id.report_insurance_tv5;
      TextView reportInsuranceTv5 = rootView.findViewById(id);
      if (reportInsuranceTv5 == null) {
        break missingId;
      }

      id = R.id.report_insurance_tv6;
      TextView reportInsuranceTv6 = rootView.findViewById(id);
      if (reportInsuranceTv6 == null) {
        break missingId;
      }

      id = R.id.report_insurance_tv7;
      TextView reportInsuranceTv7 = rootView.findViewById(id);
      if (reportInsuranceTv7 == null) {
        break missingId;
      }

      id = R.id.report_insurance_tv8;
      TextView reportInsuranceTv8 = rootView.findViewById(id);
      if (reportInsuranceTv8 == null) {
        break missingId;
      }

      id = R.id.report_insurance_tv9;
      TextView reportInsuranceTv9 = rootView.findViewById(id);
      if (reportInsuranceTv9 == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      id = R.id.zip_code;
      TextView zipCode = rootView.findViewById(id);
      if (zipCode == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the argument order must match the constructor's
      // parameter order exactly, because most arguments share a type.
      return new ActivityCompanyReportBinding((LinearLayout) rootView, companyAddress, companyCode,
          companyEmployNum, companyMail, companyName, companyNum, companyPhone, companyStatus,
          isHas1, isHas2, moneyTv1, moneyTv2, moneyTv3, moneyTv4, moneyTv5, moneyTv6, moneyTv7,
          moneyTv8, numTv1, numTv2, numTv3, numTv4, recyclerviewCapital, recyclerviewChange2,
          recyclerviewForeign, recyclerviewModify, recyclerviewWeb, reportInsuranceTv1,
          reportInsuranceTv10, reportInsuranceTv11, reportInsuranceTv12, reportInsuranceTv13,
          reportInsuranceTv14, reportInsuranceTv2, reportInsuranceTv3, reportInsuranceTv4,
          reportInsuranceTv5, reportInsuranceTv6, reportInsuranceTv7, reportInsuranceTv8,
          reportInsuranceTv9, yearTv, zipCode);
    }
    // getResourceName returns the full package:type/entry form, so a missing company_code yields a
    // message such as "Missing required view with ID: <package>:id/company_code".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try/catch; a layout without a required view fails
    // here at bind time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
