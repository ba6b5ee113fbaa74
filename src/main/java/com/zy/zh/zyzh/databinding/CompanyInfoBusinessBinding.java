/*
 * Gives typed access to the views of the company_info_business layout. inflate builds the view
 * tree from R.layout.company_info_business and passes its root to bind, which finds each required
 * child by id and hands them all to the private constructor. The resulting object only holds
 * references: callers read and write the views through its public final fields and place the tree
 * on screen via getRoot. Binding fails at once with a NullPointerException naming the first absent
 * id, so a layout edit that drops or renames one of these ids breaks every screen that binds this
 * layout.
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

/**
 * Meets the ViewBinding contract by returning the LinearLayout root from getRoot; every field is
 * set once in the constructor and never reassigned.
 */
public final class CompanyInfoBusinessBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it receives to LinearLayout, so binding a
   * tree whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv1;

  @NonNull
  public final TextView amountTv2;

  @NonNull
  public final TextView codeTv1;

  @NonNull
  public final TextView codeTv2;

  @NonNull
  public final TextView codeTv3;

  @NonNull
  public final TextView codeTv4;

  @NonNull
  public final TextView contactAddress;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView courtTv;

  @NonNull
  public final TextView detailField;

  @NonNull
  public final TextView detailTv1;

  @NonNull
  public final TextView detailTv2;

  @NonNull
  public final TextView detailTv3;

  @NonNull
  public final TextView detailTv4;

  @NonNull
  public final TextView detailTv5;

  @NonNull
  public final TextView detailTv6;

  /**
   * Not found by id: bind assigns the root view itself here, so infoBaseLl and getRoot() return
   * the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout infoBaseLl;

  @NonNull
  public final TextView nameFirst;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView natureTv;

  @NonNull
  public final TextView positionTv;

  /**
   * Private, so instances come only from bind, which has null-checked every looked-up view before
   * calling it.
   */
  private CompanyInfoBusinessBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv1,
      @NonNull TextView amountTv2, @NonNull TextView codeTv1, @NonNull TextView codeTv2,
      @NonNull TextView codeTv3, @NonNull TextView codeTv4, @NonNull TextView contactAddress,
      @NonNull TextView contactEmail, @NonNull TextView contactName, @NonNull TextView contactPhone,
      @NonNull TextView courtTv, @NonNull TextView detailField, @NonNull TextView detailTv1,
      @NonNull TextView detailTv2, @NonNull TextView detailTv3, @NonNull TextView detailTv4,
      @NonNull TextView detailTv5, @NonNull TextView detailTv6, @NonNull LinearLayout infoBaseLl,
      @NonNull TextView nameFirst, @NonNull TextView nameTv, @NonNull TextView natureTv,
      @NonNull TextView positionTv) {
    this.rootView = rootView;
    this.amountTv1 = amountTv1;
    this.amountTv2 = amountTv2;
    this.codeTv1 = codeTv1;
    this.codeTv2 = codeTv2;
    this.codeTv3 = codeTv3;
    this.codeTv4 = codeTv4;
    this.contactAddress = contactAddress;
    this.contactEmail = contactEmail;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.courtTv = courtTv;
    this.detailField = detailField;
    this.detailTv1 = detailTv1;
    this.detailTv2 = detailTv2;
    this.detailTv3 = detailTv3;
    this.detailTv4 = detailTv4;
    this.detailTv5 = detailTv5;
    this.detailTv6 = detailTv6;
    this.infoBaseLl = infoBaseLl;
    this.nameFirst = nameFirst;
    this.nameTv = nameTv;
    this.natureTv = natureTv;
    this.positionTv = positionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not turn the layout_ attributes of the
   * layout's root element into LayoutParams.
   */
  @NonNull
  public static CompanyInfoBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyInfoBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; a non-null parent still supplies LayoutParams for it. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.company_info_business, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind checks the children, so a missing view throws after
    // the tree may already be attached.
    return bind(root);
  }

  @NonNull
  public static CompanyInfoBusinessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step sets id before its lookup, so at any break the variable holds exactly the id
      // that was not found. Example: if amount_tv1 is present but amount_tv2 is absent, the block
      // exits with id equal to R.id.amount_tv2, and code_tv1 and every later id are never
      // searched.
      id = R.id.amount_tv1;
      TextView amountTv1 = (TextView) rootView.findViewById(id);
      if (amountTv1 == null) {
        break missingId;
      }

      id = R.id.amount_tv2;
      TextView amountTv2 = (TextView) rootView.findViewById(id);
      if (amountTv2 == null) {
        break missingId;
      }

      id = R.id.code_tv1;
      TextView codeTv1 = (TextView) rootView.findViewById(id);
      if (codeTv1 == null) {
        break missingId;
      }

      id = R.id.code_tv2;
      TextView codeTv2 = (TextView) rootView.findViewById(id);
      if (codeTv2 == null) {
        break missingId;
      }

      id = R.id.code_tv3;
      TextView codeTv3 = (TextView) rootView.findViewById(id);
      if (codeTv3 == null) {
        break missingId;
      }

      id = R.id.code_tv4;
      TextView codeTv4 = (TextView) rootView.findViewById(id);
      if (codeTv4 == null) {
        break missingId;
      }

      id = R.id.contact_address;
      TextView contactAddress = (TextView) rootView.findViewById(id);
      if (contactAddress == null) {
        break missingId;
      }

      id = R.id.contact_email;
      TextView contactEmail = (TextView) rootView.findViewById(id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = (TextView) rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextView contactPhone = (TextView) rootView.findViewById(id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.court_tv;
      TextView courtTv = (TextView) rootView.findViewById(id);
      if (courtTv == null) {
        break missingId;
      }

      id = R.id.detail_field;
      TextView detailField = (TextView) rootView.findViewById(id);
      if (detailField == null) {
        break missingId;
      }

      id = R.id.detail_tv1;
      TextView detailTv1 = (TextView) rootView.findViewById(id);
      if (detailTv1 == null) {
        break missingId;
      }

      id = R.id.detail_tv2;
      TextView detailTv2 = (TextView) rootView.findViewById(id);
      if (detailTv2 == null) {
        break missingId;
      }

      id = R.id.detail_tv3;
      TextView detailTv3 = (TextView) rootView.findViewById(id);
      if (detailTv3 == null) {
        break missingId;
      }

      id = R.id.detail_tv4;
      TextView detailTv4 = (TextView) rootView.findViewById(id);
      if (detailTv4 == null) {
        break missingId;
      }

      id = R.id.detail_tv5;
      TextView detailTv5 = (TextView) rootView.findViewById(id);
      if (detailTv5 == null) {
        break missingId;
      }

      id = R.id.detail_tv6;
      TextView detailTv6 = (TextView) rootView.findViewById(id);
      if (detailTv6 == null) {
        break missingId;
      }

      // The root itself is used as infoBaseLl, with no lookup, null check or change to id; a
      // failure after this point still reports name_first or a later id.
      LinearLayout infoBaseLl = (LinearLayout) rootView;

      id = R.id.name_first;
      TextView nameFirst = (TextView) rootView.findViewById(id);
      if (nameFirst == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nature_tv;
      TextView natureTv = (TextView) rootView.findViewById(id);
      if (natureTv == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = (TextView) rootView.findViewById(id);
      if (positionTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order, since most are TextViews and a swapped pair would still compile.
      return new CompanyInfoBusinessBinding((LinearLayout) rootView, amountTv1, amountTv2, codeTv1,
          codeTv2, codeTv3, codeTv4, contactAddress, contactEmail, contactName, contactPhone,
          courtTv, detailField, detailTv1, detailTv2, detailTv3, detailTv4, detailTv5, detailTv6,
          infoBaseLl, nameFirst, nameTv, natureTv, positionTv);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message ends with a readable name such as id/position_tv rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partly filled binding; no field of a
    // returned binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
