/*
 * Gives typed access to seventeen child views of the data_popwindow_layout layout, whose root is a
 * LinearLayout. They are four text inputs, a FlowLayout, two LinearLayouts, a ListView, a
 * RadioGroup, four RadioButtons and four TextViews. inflate creates the tree and passes it to
 * bind. bind resolves every child by id in the order the fields are declared and builds the
 * binding only when all are present. The fields are final and set once in the private constructor,
 * so one binding always refers to the views found by one bind call.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.FlowLayout;

public final class DataPopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etXqm;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final ListView listveiw;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView resetBtn;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private DataPopwindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText edit1,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etXqm,
      @NonNull FlowLayout flowlayout, @NonNull LinearLayout linear,
      @NonNull LinearLayout linear4, @NonNull ListView listveiw, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioButton radio4,
      @NonNull RadioGroup radioGroup, @NonNull TextView resetBtn, @NonNull TextView sureBtn,
      @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etXqm = etXqm;
    this.flowlayout = flowlayout;
    this.linear = linear;
    this.linear4 = linear4;
    this.listveiw = listveiw;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radioGroup = radioGroup;
    this.resetBtn = resetBtn;
    this.sureBtn = sureBtn;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only. The false flag keeps the inflater
    // from attaching, and the explicit addView below does that when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.data_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPopwindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns seventeen null checks into one exit. id is overwritten before each
    // lookup, so breaking out leaves it set to the id that failed. If et_phone is missing, edit1
    // and et_name have already passed and the error reports et_phone.
    missingId: {
      id = R.id.edit1;
      EditText edit1 = rootView.findViewById(id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_xqm;
      EditText etXqm = rootView.findViewById(id);
      if (etXqm == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      FlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear4;
      LinearLayout linear4 = rootView.findViewById(id);
      if (linear4 == null) {
        break missingId;
      }

      id = R.id.listveiw;
      ListView listveiw = rootView.findViewById(id);
      if (listveiw == null) {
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

      id = R.id.radio3;
      RadioButton radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = rootView.findViewById(id);
      if (radio4 == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so views such as the radio buttons are found
      // however deeply they sit under the root.
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      TextView resetBtn = rootView.findViewById(id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException, after all ids were found.
      return new DataPopwindowLayoutBinding((LinearLayout) rootView, edit1, etName, etPhone, etXqm,
          flowlayout, linear, linear4, listveiw, radio1, radio2, radio3, radio4, radioGroup,
          resetBtn, sureBtn, tvEnd, tvStart);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, ending for
    // example in id/tv_start, so the message names the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
