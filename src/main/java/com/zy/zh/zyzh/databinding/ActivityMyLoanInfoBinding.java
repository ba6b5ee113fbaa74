/*
 * Binds the activity_my_loan_info layout to typed fields, so callers reach its twenty-one named
 * child views without repeated lookups. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind resolves each child by ID in a fixed order and stops at
 * the first one it cannot find. Only a complete lookup produces an instance, and every field is
 * final, so a binding points at the same views for its whole life.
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

public final class ActivityMyLoanInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind fills it by casting
   * the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageShuxian;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvButtomData;

  @NonNull
  public final TextView tvButtomInterest;

  @NonNull
  public final TextView tvButtomQuota;

  @NonNull
  public final TextView tvButtomType;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private and called only from bind after every lookup has returned a non-null view, so none of
   * the stored references is null.
   */
  private ActivityMyLoanInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageShuxian, @NonNull LinearLayout linear, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull RelativeLayout relative, @NonNull TextView tvBank,
      @NonNull TextView tvButtomData, @NonNull TextView tvButtomInterest,
      @NonNull TextView tvButtomQuota, @NonNull TextView tvButtomType, @NonNull TextView tvData,
      @NonNull TextView tvEndTime, @NonNull TextView tvInfo, @NonNull TextView tvInterest,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvQuota,
      @NonNull TextView tvResult, @NonNull TextView tvStTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.image = image;
    this.imageShuxian = imageShuxian;
    this.linear = linear;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.relative = relative;
    this.tvBank = tvBank;
    this.tvButtomData = tvButtomData;
    this.tvButtomInterest = tvButtomInterest;
    this.tvButtomQuota = tvButtomQuota;
    this.tvButtomType = tvButtomType;
    this.tvData = tvData;
    this.tvEndTime = tvEndTime;
    this.tvInfo = tvInfo;
    this.tvInterest = tvInterest;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvQuota = tvQuota;
    this.tvResult = tvResult;
    this.tvStTime = tvStTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for callers with no container. The layout is inflated standalone, and no parent is used
   * to build the root's layout params.
   */
  @NonNull
  public static ActivityMyLoanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLoanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build fitting layout params. Attaching stays
    // false here and is done by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_loan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child with findViewById, which searches rootView itself and all its
   * descendants. The labeled block lets any failed lookup jump straight to the error path and skip
   * the constructor. Because id always holds the ID just tried, the exception names exactly the
   * first missing view.
   */
  @NonNull
  public static ActivityMyLoanInfoBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and can be turned into a
    // resource name below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_shuxian;
      ImageView imageShuxian = rootView.findViewById(id);
      if (imageShuxian == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_buttom_data;
      TextView tvButtomData = rootView.findViewById(id);
      if (tvButtomData == null) {
        break missingId;
      }

      id = R.id.tv_buttom_interest;
      TextView tvButtomInterest = rootView.findViewById(id);
      if (tvButtomInterest == null) {
        break missingId;
      }

      id = R.id.tv_buttom_quota;
      TextView tvButtomQuota = rootView.findViewById(id);
      if (tvButtomQuota == null) {
        break missingId;
      }

      id = R.id.tv_buttom_type;
      TextView tvButtomType = rootView.findViewById(id);
      if (tvButtomType == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = rootView.findViewById(id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_quota;
      TextView tvQuota = rootView.findViewById(id);
      if (tvQuota == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_st_time;
      TextView tvStTime = rootView.findViewById(id);
      if (tvStTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. A different root type would fail
      // here with ClassCastException rather than the missing-view error.
      return new ActivityMyLoanInfoBinding((LinearLayout) rootView, image, imageShuxian, linear,
          linear1, linear2, relative, tvBank, tvButtomData, tvButtomInterest, tvButtomQuota,
          tvButtomType, tvData, tvEndTime, tvInfo, tvInterest, tvName, tvNum, tvQuota, tvResult,
          tvStTime, tvType);
    }
    // Example: if image through tv_buttom_type and tv_data all resolve but tv_end_time is absent,
    // id equals R.id.tv_end_time at the break. getResourceName then gives a name of the form
    // package:id/tv_end_time, which ends the message. Later views are never checked, so one run
    // reports only one missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
