/*
 * Binds the loan_manage_ment_list_top layout: a LinearLayout root with ten views looked up by id,
 * namely two ImageViews, four LinearLayouts and four TextViews. Callers obtain an instance through
 * inflate, which builds the tree from the layout resource, or through bind on an existing tree.
 * bind searches the ten ids in the order the fields are declared and builds the binding only after
 * every one is found. The constructor then stores each reference once in a final field.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class LoanManageMentListTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBtnShuxian;

  @NonNull
  public final ImageView imageShuxian;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearCenter;

  @NonNull
  public final LinearLayout linearLeft;

  @NonNull
  public final LinearLayout linearRight;

  @NonNull
  public final TextView tvGeNo;

  @NonNull
  public final TextView tvGeOk;

  @NonNull
  public final TextView tvGeStay;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private so that every instance passes through bind's checks, and its ten
   * child arguments follow the field order.
   */
  private LoanManageMentListTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBtnShuxian, @NonNull ImageView imageShuxian,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearCenter,
      @NonNull LinearLayout linearLeft, @NonNull LinearLayout linearRight,
      @NonNull TextView tvGeNo, @NonNull TextView tvGeOk, @NonNull TextView tvGeStay,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageBtnShuxian = imageBtnShuxian;
    this.imageShuxian = imageShuxian;
    this.linear = linear;
    this.linearCenter = linearCenter;
    this.linearLeft = linearLeft;
    this.linearRight = linearRight;
    this.tvGeNo = tvGeNo;
    this.tvGeOk = tvGeOk;
    this.tvGeStay = tvGeStay;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanManageMentListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanManageMentListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false so that it returns the layout root that bind
    // expects. Attaching here would make the inflater return parent, and bind would then search
    // and cast the parent instead.
    View root = inflater.inflate(R.layout.loan_manage_ment_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanManageMentListTopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.image_btn_shuxian;
      ImageView imageBtnShuxian = (ImageView) rootView.findViewById(id);
      if (imageBtnShuxian == null) {
        break missingId;
      }

      id = R.id.image_shuxian;
      ImageView imageShuxian = (ImageView) rootView.findViewById(id);
      if (imageShuxian == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so these LinearLayouts may sit at any depth below
      // the root.
      id = R.id.linear;
      LinearLayout linear = (LinearLayout) rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_center;
      LinearLayout linearCenter = (LinearLayout) rootView.findViewById(id);
      if (linearCenter == null) {
        break missingId;
      }

      id = R.id.linear_left;
      LinearLayout linearLeft = (LinearLayout) rootView.findViewById(id);
      if (linearLeft == null) {
        break missingId;
      }

      id = R.id.linear_right;
      LinearLayout linearRight = (LinearLayout) rootView.findViewById(id);
      if (linearRight == null) {
        break missingId;
      }

      id = R.id.tv_ge_no;
      TextView tvGeNo = (TextView) rootView.findViewById(id);
      if (tvGeNo == null) {
        break missingId;
      }

      id = R.id.tv_ge_ok;
      TextView tvGeOk = (TextView) rootView.findViewById(id);
      if (tvGeOk == null) {
        break missingId;
      }

      id = R.id.tv_ge_stay;
      TextView tvGeStay = (TextView) rootView.findViewById(id);
      if (tvGeStay == null) {
        break missingId;
      }

      // tv_name is the last id checked. If every earlier view exists and only this one is absent,
      // all nine lookups above still run before the exception names tv_name.
      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, which is what allows every field to
      // be @NonNull.
      return new LoanManageMentListTopBinding((LinearLayout) rootView, imageBtnShuxian,
          imageShuxian, linear, linearCenter, linearLeft, linearRight, tvGeNo, tvGeOk, tvGeStay,
          tvName);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
