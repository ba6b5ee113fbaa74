/*
 * Gives typed access to the views of the activity_loan_application_info_gr layout, whose root is a
 * LinearLayout. Both inflate paths turn the layout into a view tree and pass its root to bind.
 * bind looks up 24 child views by id, one after another, and hands them with the root to the
 * private constructor. The resulting object holds no other state: every field is final and set
 * once, and getRoot returns the root view. If any id is absent, bind stops at that id and throws
 * rather than return a partly filled binding.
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

public final class ActivityLoanApplicationInfoGrBinding implements ViewBinding {
  /**
   * Same object that bind received, already cast to LinearLayout; getRoot hands it out unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is filled from the id with the same words in snake case, e.g. imageChat
   * from image_chat and tvButtomData from tv_buttom_data. Only bind calls the constructor, after
   * checking each lookup for null, so none of these fields is null in a built instance.
   */
  @NonNull
  public final ImageView imageChat;

  @NonNull
  public final ImageView imageShuxian;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RelativeLayout relative;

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
  public final TextView tvIngTime;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameInfo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way in; arguments are positional, so a reordering here must be
   * matched in the call at the end of bind.
   */
  private ActivityLoanApplicationInfoGrBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageChat, @NonNull ImageView imageShuxian, @NonNull LinearLayout linear,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linearBottom,
      @NonNull RelativeLayout relative, @NonNull TextView tvButtomData,
      @NonNull TextView tvButtomInterest, @NonNull TextView tvButtomQuota,
      @NonNull TextView tvButtomType, @NonNull TextView tvData, @NonNull TextView tvEndTime,
      @NonNull TextView tvInfo, @NonNull TextView tvIngTime, @NonNull TextView tvInterest,
      @NonNull TextView tvLeft, @NonNull TextView tvName, @NonNull TextView tvNameInfo,
      @NonNull TextView tvNum, @NonNull TextView tvQuota, @NonNull TextView tvResult,
      @NonNull TextView tvRight, @NonNull TextView tvStTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imageChat = imageChat;
    this.imageShuxian = imageShuxian;
    this.linear = linear;
    this.linear2 = linear2;
    this.linearBottom = linearBottom;
    this.relative = relative;
    this.tvButtomData = tvButtomData;
    this.tvButtomInterest = tvButtomInterest;
    this.tvButtomQuota = tvButtomQuota;
    this.tvButtomType = tvButtomType;
    this.tvData = tvData;
    this.tvEndTime = tvEndTime;
    this.tvInfo = tvInfo;
    this.tvIngTime = tvIngTime;
    this.tvInterest = tvInterest;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvNameInfo = tvNameInfo;
    this.tvNum = tvNum;
    this.tvQuota = tvQuota;
    this.tvResult = tvResult;
    this.tvRight = tvRight;
    this.tvStTime = tvStTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout params are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityLoanApplicationInfoGrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies the layout params used for the root; if attachToParent is
   * true the parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static ActivityLoanApplicationInfoGrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards makes inflate return the layout's own root
    // rather than the parent, which is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.activity_loan_application_info_gr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws, the view has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Returns a full binding or throws; it never returns null.
   */
  @NonNull
  public static ActivityLoanApplicationInfoGrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order only decides which id is reported when several are missing: with tv_info
      // and tv_type both absent, id still holds R.id.tv_info when the block is left.
      id = R.id.image_chat;
      // findViewById searches the root and all its descendants; a view found with the right id but
      // another class fails the assignment with a ClassCastException, not the exception below.
      ImageView imageChat = rootView.findViewById(id);
      if (imageChat == null) {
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

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = rootView.findViewById(id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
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

      id = R.id.tv_ing_time;
      TextView tvIngTime = rootView.findViewById(id);
      if (tvIngTime == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = rootView.findViewById(id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_info;
      TextView tvNameInfo = rootView.findViewById(id);
      if (tvNameInfo == null) {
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

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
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

      // Reached only after all 24 lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityLoanApplicationInfoGrBinding((LinearLayout) rootView, imageChat,
          imageShuxian, linear, linear2, linearBottom, relative, tvButtomData, tvButtomInterest,
          tvButtomQuota, tvButtomType, tvData, tvEndTime, tvInfo, tvIngTime, tvInterest, tvLeft,
          tvName, tvNameInfo, tvNum, tvQuota, tvResult, tvRight, tvStTime, tvType);
    }
    // Only a break reaches here, so id is the one whose lookup failed; getResourceName turns it
    // into its package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
