/*
 * Binds the my_case_info_item layout, rooted in a LinearLayout, to three ImageView fields, one
 * LinearLayout field and sixteen TextView fields. Both inflate overloads create the layout and
 * pass it to bind, which can also take a view inflated elsewhere. bind looks up all twenty
 * children by ID in one fixed order and stops at the first absent ID, throwing with its resource
 * name. A returned binding therefore has every field filled. The private constructor is the only
 * place the fields are set, and only bind reaches it.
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

public final class MyCaseInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * image1, image2 and image3 are separate IDs, each checked on its own, so the layout must define
   * all three.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvAssistExamination;

  @NonNull
  public final TextView tvDiagnose;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvFirstDiagnoseTime;

  @NonNull
  public final TextView tvLastHistory;

  @NonNull
  public final TextView tvMainSuit;

  @NonNull
  public final TextView tvNowHistory;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPhysicalExamination;

  @NonNull
  public final TextView tvRemark;

  /**
   * tv_remark1 is a different ID from tv_remark. Both must be present, and neither lookup falls
   * back to the other.
   */
  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvRescueEndTime;

  @NonNull
  public final TextView tvRescueRecord;

  @NonNull
  public final TextView tvRescueStartTime;

  @NonNull
  public final TextView tvUserWhereabout;

  @NonNull
  public final TextView tvVisitType;

  /**
   * The parameter order matches the lookup order in bind and the argument order of the call there,
   * so adding a view means changing both places together.
   */
  private MyCaseInfoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull LinearLayout linear,
      @NonNull TextView tvAssistExamination, @NonNull TextView tvDiagnose,
      @NonNull TextView tvDoctor, @NonNull TextView tvFirstDiagnoseTime,
      @NonNull TextView tvLastHistory, @NonNull TextView tvMainSuit, @NonNull TextView tvNowHistory,
      @NonNull TextView tvOrgName, @NonNull TextView tvPhysicalExamination,
      @NonNull TextView tvRemark, @NonNull TextView tvRemark1, @NonNull TextView tvRescueEndTime,
      @NonNull TextView tvRescueRecord, @NonNull TextView tvRescueStartTime,
      @NonNull TextView tvUserWhereabout, @NonNull TextView tvVisitType) {
    // Every field is assigned exactly once here. Because the fields are final and public, callers
    // read them directly but cannot replace them.
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.linear = linear;
    this.tvAssistExamination = tvAssistExamination;
    this.tvDiagnose = tvDiagnose;
    this.tvDoctor = tvDoctor;
    this.tvFirstDiagnoseTime = tvFirstDiagnoseTime;
    this.tvLastHistory = tvLastHistory;
    this.tvMainSuit = tvMainSuit;
    this.tvNowHistory = tvNowHistory;
    this.tvOrgName = tvOrgName;
    this.tvPhysicalExamination = tvPhysicalExamination;
    this.tvRemark = tvRemark;
    this.tvRemark1 = tvRemark1;
    this.tvRescueEndTime = tvRescueEndTime;
    this.tvRescueRecord = tvRescueRecord;
    this.tvRescueStartTime = tvRescueStartTime;
    this.tvUserWhereabout = tvUserWhereabout;
    this.tvVisitType = tvVisitType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCaseInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and the returned view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCaseInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false builds layout params of the parent's type without
    // attaching. The addView below then attaches the view, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_case_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCaseInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break jumps past the return with id holding the failed lookup. For example, if tv_orgName
    // is missing, the first eleven lookups succeed, id is R.id.tv_orgName, and the eight later IDs
    // are never searched.
    missingId: {
      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_assistExamination;
      TextView tvAssistExamination = rootView.findViewById(id);
      if (tvAssistExamination == null) {
        break missingId;
      }

      id = R.id.tv_diagnose;
      TextView tvDiagnose = rootView.findViewById(id);
      if (tvDiagnose == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      TextView tvDoctor = rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      // The lookup uses R.id.tv_firstDiagnose_time exactly as spelled, while the field name drops
      // the underscores. A failure here reports the spelled ID name.
      id = R.id.tv_firstDiagnose_time;
      TextView tvFirstDiagnoseTime = rootView.findViewById(id);
      if (tvFirstDiagnoseTime == null) {
        break missingId;
      }

      id = R.id.tv_lastHistory;
      TextView tvLastHistory = rootView.findViewById(id);
      if (tvLastHistory == null) {
        break missingId;
      }

      id = R.id.tv_mainSuit;
      TextView tvMainSuit = rootView.findViewById(id);
      if (tvMainSuit == null) {
        break missingId;
      }

      id = R.id.tv_nowHistory;
      TextView tvNowHistory = rootView.findViewById(id);
      if (tvNowHistory == null) {
        break missingId;
      }

      id = R.id.tv_orgName;
      TextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_physicalExamination;
      TextView tvPhysicalExamination = rootView.findViewById(id);
      if (tvPhysicalExamination == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark1;
      TextView tvRemark1 = rootView.findViewById(id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tv_rescueEndTime;
      TextView tvRescueEndTime = rootView.findViewById(id);
      if (tvRescueEndTime == null) {
        break missingId;
      }

      id = R.id.tv_rescueRecord;
      TextView tvRescueRecord = rootView.findViewById(id);
      if (tvRescueRecord == null) {
        break missingId;
      }

      id = R.id.tv_rescueStartTime;
      TextView tvRescueStartTime = rootView.findViewById(id);
      if (tvRescueStartTime == null) {
        break missingId;
      }

      id = R.id.tv_userWhereabout;
      TextView tvUserWhereabout = rootView.findViewById(id);
      if (tvUserWhereabout == null) {
        break missingId;
      }

      id = R.id.tv_visitType;
      TextView tvVisitType = rootView.findViewById(id);
      if (tvVisitType == null) {
        break missingId;
      }

      // The root itself is not type-checked before this cast, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the NullPointerException below.
      return new MyCaseInfoItemBinding((LinearLayout) rootView, image1, image2, image3, linear,
          tvAssistExamination, tvDiagnose, tvDoctor, tvFirstDiagnoseTime, tvLastHistory, tvMainSuit,
          tvNowHistory, tvOrgName, tvPhysicalExamination, tvRemark, tvRemark1, tvRescueEndTime,
          tvRescueRecord, tvRescueStartTime, tvUserWhereabout, tvVisitType);
    }
    // Resolving the ID through getResourceName yields a package:type/entry string, so a failure
    // reads as an ID name such as id/tv_orgName rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
