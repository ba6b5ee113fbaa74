/*
 * Binds the data-search layout, which has a LinearLayout root, to nine views: a flow layout, a
 * list view, four radio buttons with their radio group, and reset and confirm TextViews. inflate
 * builds the tree and hands it to bind. bind looks up each id in a fixed order. A missing view
 * stops the lookup at once and throws a NullPointerException naming that id; views found before it
 * are discarded.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityDataSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowlayout;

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

  /**
   * Private, so instances exist only after bind has confirmed all nine views.
   */
  private ActivityDataSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowlayout, @NonNull ListView listveiw, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioButton radio4,
      @NonNull RadioGroup radioGroup, @NonNull TextView resetBtn, @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.listveiw = listveiw;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radioGroup = radioGroup;
    this.resetBtn = resetBtn;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching happens on the next
    // lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flowlayout;
      FlowLayout flowlayout = (FlowLayout) rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.listveiw;
      ListView listveiw = (ListView) rootView.findViewById(id);
      if (listveiw == null) {
        break missingId;
      }

      // Each radio button is looked up from the root, not through radioGroup, so nested or moved
      // buttons still resolve.
      id = R.id.radio1;
      RadioButton radio1 = (RadioButton) rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = (RadioButton) rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = (RadioButton) rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = (RadioButton) rootView.findViewById(id);
      if (radio4 == null) {
        break missingId;
      }

      // The group is looked up separately after the four buttons, so the binding does not check
      // that the buttons actually belong to it.
      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      TextView resetBtn = (TextView) rootView.findViewById(id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = (TextView) rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      // For example, if only sure_btn were missing, eight lookups would succeed and the method
      // would still throw at the last check instead of reaching this line.
      return new ActivityDataSearchBinding((LinearLayout) rootView, flowlayout, listveiw, radio1,
          radio2, radio3, radio4, radioGroup, resetBtn, sureBtn);
    }
    // id holds the last id that was tried, which is the missing one, because each assignment comes
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
