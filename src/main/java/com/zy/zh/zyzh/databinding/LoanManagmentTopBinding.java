/*
 * Holds typed references to the views of the loan_managment_top layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * finds each required child by id, stops at the first one that is absent, and otherwise passes
 * them all to the private constructor. Callers that already have an inflated tree call bind
 * directly, and on every path the resulting fields are non-null.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class LoanManagmentTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageShuxian;

  @NonNull
  public final LinearLayout linearTopLeft;

  @NonNull
  public final LinearLayout linearTopRight;

  @NonNull
  public final RelativeLayout relativeLeft;

  @NonNull
  public final RelativeLayout relativeRight;

  @NonNull
  public final TextView tvAcceptance;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStay;

  @NonNull
  public final TextView tvTopName;

  private LoanManagmentTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageShuxian,
      @NonNull LinearLayout linearTopLeft, @NonNull LinearLayout linearTopRight,
      @NonNull RelativeLayout relativeLeft, @NonNull RelativeLayout relativeRight,
      @NonNull TextView tvAcceptance, @NonNull TextView tvNo, @NonNull TextView tvOk,
      @NonNull TextView tvStay, @NonNull TextView tvTopName) {
    this.rootView = rootView;
    this.imageShuxian = imageShuxian;
    this.linearTopLeft = linearTopLeft;
    this.linearTopRight = linearTopRight;
    this.relativeLeft = relativeLeft;
    this.relativeRight = relativeRight;
    this.tvAcceptance = tvAcceptance;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.tvStay = tvStay;
    this.tvTopName = tvTopName;
  }

  /**
   * Returns the outermost view of the layout, which is the exact view that was passed to bind;
   * this is the view a caller adds to a container or sets as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not built for any container, and the
   * view is returned detached.
   */
  @NonNull
  public static LoanManagmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanManagmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent while leaving the view detached. A true attachToParent requires a non-null parent,
    // because addView is then called on it directly.
    View root = inflater.inflate(R.layout.loan_managment_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanManagmentTopBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so a failed check leaves it naming the first missing view
    // in check order; if both tv_no and tv_ok were absent, the error would cite tv_no.
    int id;
    missingId: {
      id = R.id.image_shuxian;
      ImageView imageShuxian = rootView.findViewById(id);
      if (imageShuxian == null) {
        break missingId;
      }

      id = R.id.linear_top_left;
      LinearLayout linearTopLeft = rootView.findViewById(id);
      if (linearTopLeft == null) {
        break missingId;
      }

      id = R.id.linear_top_right;
      LinearLayout linearTopRight = rootView.findViewById(id);
      if (linearTopRight == null) {
        break missingId;
      }

      id = R.id.relative_left;
      RelativeLayout relativeLeft = rootView.findViewById(id);
      if (relativeLeft == null) {
        break missingId;
      }

      id = R.id.relative_right;
      RelativeLayout relativeRight = rootView.findViewById(id);
      if (relativeRight == null) {
        break missingId;
      }

      id = R.id.tv_acceptance;
      TextView tvAcceptance = rootView.findViewById(id);
      if (tvAcceptance == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_stay;
      TextView tvStay = rootView.findViewById(id);
      if (tvStay == null) {
        break missingId;
      }

      id = R.id.tv_top_name;
      TextView tvTopName = rootView.findViewById(id);
      if (tvTopName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type raises
      // ClassCastException here even though every child was found.
      return new LoanManagmentTopBinding((LinearLayout) rootView, imageShuxian, linearTopLeft,
          linearTopRight, relativeLeft, relativeRight, tvAcceptance, tvNo, tvOk, tvStay, tvTopName);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
