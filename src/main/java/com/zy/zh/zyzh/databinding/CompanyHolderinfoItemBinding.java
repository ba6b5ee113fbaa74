/*
 * Keeps the views of the company_holderinfo_item layout in final fields for direct access. Both
 * inflate overloads inflate that layout and hand the root to bind. bind looks up each required
 * child by id, throws a NullPointerException naming the first one absent, and otherwise passes all
 * of them to the private constructor. The root must be a LinearLayout, and getRoot returns it
 * unchanged.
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

public final class CompanyHolderinfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseListEmpty;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final LinearLayout holderInfoLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv1;

  /**
   * Fields, constructor parameters and lookups all place num_tv10 to num_tv12 between num_tv1 and
   * num_tv2, the text order of the ids; keep the three lists aligned when adding one.
   */
  @NonNull
  public final TextView numTv10;

  @NonNull
  public final TextView numTv11;

  @NonNull
  public final TextView numTv12;

  @NonNull
  public final TextView numTv2;

  @NonNull
  public final TextView numTv3;

  @NonNull
  public final TextView numTv4;

  @NonNull
  public final TextView numTv5;

  @NonNull
  public final TextView numTv6;

  @NonNull
  public final TextView numTv7;

  @NonNull
  public final TextView numTv8;

  @NonNull
  public final TextView numTv9;

  @NonNull
  public final TextView positionCompany;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView titleNum1;

  @NonNull
  public final TextView titleNum2;

  @NonNull
  public final TextView titleNum3;

  /**
   * Every parameter after rootView is a TextView except emptyLl and holderInfoLl. With this many
   * same-typed arguments, the order must match the call in bind exactly, or views are wired to the
   * wrong fields without a compile error.
   */
  private CompanyHolderinfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseListEmpty, @NonNull LinearLayout emptyLl,
      @NonNull LinearLayout holderInfoLl, @NonNull TextView nameTv, @NonNull TextView numTv1,
      @NonNull TextView numTv10, @NonNull TextView numTv11, @NonNull TextView numTv12,
      @NonNull TextView numTv2, @NonNull TextView numTv3, @NonNull TextView numTv4,
      @NonNull TextView numTv5, @NonNull TextView numTv6, @NonNull TextView numTv7,
      @NonNull TextView numTv8, @NonNull TextView numTv9, @NonNull TextView positionCompany,
      @NonNull TextView positionTv, @NonNull TextView titleNum1, @NonNull TextView titleNum2,
      @NonNull TextView titleNum3) {
    this.rootView = rootView;
    this.baseListEmpty = baseListEmpty;
    this.emptyLl = emptyLl;
    this.holderInfoLl = holderInfoLl;
    this.nameTv = nameTv;
    this.numTv1 = numTv1;
    this.numTv10 = numTv10;
    this.numTv11 = numTv11;
    this.numTv12 = numTv12;
    this.numTv2 = numTv2;
    this.numTv3 = numTv3;
    this.numTv4 = numTv4;
    this.numTv5 = numTv5;
    this.numTv6 = numTv6;
    this.numTv7 = numTv7;
    this.numTv8 = numTv8;
    this.numTv9 = numTv9;
    this.positionCompany = positionCompany;
    this.positionTv = positionTv;
    this.titleNum1 = titleNum1;
    this.titleNum2 = titleNum2;
    this.titleNum3 = titleNum3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyHolderinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyHolderinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root; parent, when given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.company_holderinfo_item, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing view throws after the root was already added to
    // parent.
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, so the required views may be nested
   * at any depth under it.
   */
  @NonNull
  public static CompanyHolderinfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.base_list_empty;
      TextView baseListEmpty = rootView.findViewById(R.id.base_list_empty);
      if (baseListEmpty == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = rootView.findViewById(R.id.empty_ll);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.holder_info_ll;
      LinearLayout holderInfoLl = rootView.findViewById(R.id.holder_info_ll);
      if (holderInfoLl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.num_tv1;
      TextView numTv1 = rootView.findViewById(R.id.num_tv1);
      if (numTv1 == null) {
        break missingId;
      }

      // Example: with num_tv2 and num_tv10 both absent, this lookup runs first, breaks out, and
      // the exception names num_tv10, not num_tv2.
      id = R.id.num_tv10;
      TextView numTv10 = rootView.findViewById(R.id.num_tv10);
      if (numTv10 == null) {
        break missingId;
      }

      id = R.id.num_tv11;
      TextView numTv11 = rootView.findViewById(R.id.num_tv11);
      if (numTv11 == null) {
        break missingId;
      }

      id = R.id.num_tv12;
      TextView numTv12 = rootView.findViewById(R.id.num_tv12);
      if (numTv12 == null) {
        break missingId;
      }

      id = R.id.num_tv2;
      TextView numTv2 = rootView.findViewById(R.id.num_tv2);
      if (numTv2 == null) {
        break missingId;
      }

      id = R.id.num_tv3;
      TextView numTv3 = rootView.findViewById(R.id.num_tv3);
      if (numTv3 == null) {
        break missingId;
      }

      id = R.id.num_tv4;
      TextView numTv4 = rootView.findViewById(R.id.num_tv4);
      if (numTv4 == null) {
        break missingId;
      }

      id = R.id.num_tv5;
      TextView numTv5 = rootView.findViewById(R.id.num_tv5);
      if (numTv5 == null) {
        break missingId;
      }

      id = R.id.num_tv6;
      TextView numTv6 = rootView.findViewById(R.id.num_tv6);
      if (numTv6 == null) {
        break missingId;
      }

      id = R.id.num_tv7;
      TextView numTv7 = rootView.findViewById(R.id.num_tv7);
      if (numTv7 == null) {
        break missingId;
      }

      id = R.id.num_tv8;
      TextView numTv8 = rootView.findViewById(R.id.num_tv8);
      if (numTv8 == null) {
        break missingId;
      }

      id = R.id.num_tv9;
      TextView numTv9 = rootView.findViewById(R.id.num_tv9);
      if (numTv9 == null) {
        break missingId;
      }

      id = R.id.position_company;
      TextView positionCompany = rootView.findViewById(R.id.position_company);
      if (positionCompany == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = rootView.findViewById(R.id.position_tv);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.title_num1;
      TextView titleNum1 = rootView.findViewById(R.id.title_num1);
      if (titleNum1 == null) {
        break missingId;
      }

      id = R.id.title_num2;
      TextView titleNum2 = rootView.findViewById(R.id.title_num2);
      if (titleNum2 == null) {
        break missingId;
      }

      id = R.id.title_num3;
      TextView titleNum3 = rootView.findViewById(R.id.title_num3);
      if (titleNum3 == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The cast of rootView to LinearLayout is
      // the last check and throws ClassCastException for any other root class.
      return new CompanyHolderinfoItemBinding((LinearLayout) rootView, baseListEmpty, emptyLl,
          holderInfoLl, nameTv, numTv1, numTv10, numTv11, numTv12, numTv2, numTv3, numTv4, numTv5,
          numTv6, numTv7, numTv8, numTv9, positionCompany, positionTv, titleNum1, titleNum2,
          titleNum3);
    }
    // Only reached through a break, with id holding the failed lookup's id; getResourceName turns
    // it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
