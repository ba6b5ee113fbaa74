/*
 * Holds the views of the school registration info layout: text and edit fields for name, identity
 * code, school, class, area and paragraph, the row layouts around them, a radio group with two
 * buttons and a send text view. inflate leads to bind, which finds each id under the root in the
 * order the constructor takes them. If any is missing, it throws a NullPointerException naming the
 * first one. The root is stored twice, as rootView and as the public field linear.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

/**
 * Every public field is set once in the constructor and is never reassigned.
 */
public final class ActivitySchoolRegisterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTipTv;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearArea;

  @NonNull
  public final LinearLayout linearClass;

  @NonNull
  public final LinearLayout linearIdCode;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final LinearLayout linearParagraph;

  @NonNull
  public final LinearLayout linearSchool;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final EditText tvIdCode;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvParagraph;

  @NonNull
  public final EditText tvSchoolName;

  @NonNull
  public final TextView tvSend;

  /**
   * Private. bind is the only caller, and it passes the root in both the first and the third
   * position.
   */
  private ActivitySchoolRegisterInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoTipTv, @NonNull LinearLayout linear, @NonNull LinearLayout linearArea,
      @NonNull LinearLayout linearClass, @NonNull LinearLayout linearIdCode,
      @NonNull LinearLayout linearName, @NonNull LinearLayout linearParagraph,
      @NonNull LinearLayout linearSchool, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioGroup radioGroup, @NonNull TextView tvArea,
      @NonNull TextView tvClassName, @NonNull EditText tvIdCode, @NonNull EditText tvName,
      @NonNull TextView tvParagraph, @NonNull EditText tvSchoolName, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.infoTipTv = infoTipTv;
    this.linear = linear;
    this.linearArea = linearArea;
    this.linearClass = linearClass;
    this.linearIdCode = linearIdCode;
    this.linearName = linearName;
    this.linearParagraph = linearParagraph;
    this.linearSchool = linearSchool;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.tvArea = tvArea;
    this.tvClassName = tvClassName;
    this.tvIdCode = tvIdCode;
    this.tvName = tvName;
    this.tvParagraph = tvParagraph;
    this.tvSchoolName = tvSchoolName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root, which the caller must add to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false. When attachToParent is true, the
    // root is added below, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_school_register_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolRegisterInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break reports the view that failed.
      id = R.id.info_tip_tv;
      TextView infoTipTv = rootView.findViewById(id);
      if (infoTipTv == null) {
        break missingId;
      }

      // The root itself serves as linear, so no lookup or null check is needed and linear can
      // never be the missing view. This cast fails early with a ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.linear_area;
      LinearLayout linearArea = rootView.findViewById(id);
      if (linearArea == null) {
        break missingId;
      }

      id = R.id.linear_class;
      LinearLayout linearClass = rootView.findViewById(id);
      if (linearClass == null) {
        break missingId;
      }

      id = R.id.linear_IdCode;
      LinearLayout linearIdCode = rootView.findViewById(id);
      if (linearIdCode == null) {
        break missingId;
      }

      id = R.id.linear_name;
      LinearLayout linearName = rootView.findViewById(id);
      if (linearName == null) {
        break missingId;
      }

      id = R.id.linear_paragraph;
      LinearLayout linearParagraph = rootView.findViewById(id);
      if (linearParagraph == null) {
        break missingId;
      }

      id = R.id.linear_school;
      LinearLayout linearSchool = rootView.findViewById(id);
      if (linearSchool == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      // This lookup and those for tv_name and tv_school_name are assigned to EditText. The
      // matching views in the layout must therefore be editable text fields, or the assignment
      // cast fails.
      id = R.id.tv_IdCode;
      EditText tvIdCode = rootView.findViewById(id);
      if (tvIdCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_paragraph;
      TextView tvParagraph = rootView.findViewById(id);
      if (tvParagraph == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      EditText tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast again here, in the same way as for linear above, so both require a
      // LinearLayout at the top of the layout.
      return new ActivitySchoolRegisterInfoBinding((LinearLayout) rootView, infoTipTv, linear,
          linearArea, linearClass, linearIdCode, linearName, linearParagraph, linearSchool, radio1,
          radio2, radioGroup, tvArea, tvClassName, tvIdCode, tvName, tvParagraph, tvSchoolName,
          tvSend);
    }
    // Reached only after a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
