/*
 * Binds the activity_my_financing layout to fifteen typed fields: four EditText inputs, a
 * MyListView, three RelativeLayouts and seven TextViews. Both inflate paths end in bind, which
 * checks each id in turn and only then calls the private constructor, so a binding never exists
 * with a null field. The fields point at the live views in the tree, so whatever a caller reads or
 * sets through them acts on what is shown.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MyListView;

public final class ActivityMyFinancingBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value of getRoot; bind's cast means the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText fields are references, not snapshots, so reading their text gives the contents at
   * the time of the call, not at bind time.
   */
  @NonNull
  public final EditText etForm;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etRate;

  @NonNull
  public final MyListView mylistView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeData;

  @NonNull
  public final RelativeLayout relativeType;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvForm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvType;

  /**
   * Reachable only from bind, after all fifteen child lookups have succeeded; it stores each
   * reference unchanged.
   */
  private ActivityMyFinancingBinding(@NonNull LinearLayout rootView, @NonNull EditText etForm,
      @NonNull EditText etName, @NonNull EditText etNum, @NonNull EditText etRate,
      @NonNull MyListView mylistView, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout relativeData, @NonNull RelativeLayout relativeType,
      @NonNull TextView tvData, @NonNull TextView tvForm, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvRate, @NonNull TextView tvSend,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etForm = etForm;
    this.etName = etName;
    this.etNum = etNum;
    this.etRate = etRate;
    this.mylistView = mylistView;
    this.relative = relative;
    this.relativeData = relativeData;
    this.relativeType = relativeType;
    this.tvData = tvData;
    this.tvForm = tvForm;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRate = tvRate;
    this.tvSend = tvSend;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root is returned
   * detached.
   */
  @NonNull
  public static ActivityMyFinancingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFinancingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new root itself, even when a parent is given;
    // the parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_financing, parent, false);
    // Attaching happens by hand here before binding, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first miss. For example, if et_form, et_name
   * and et_num are present but et_rate is absent, the break comes on the fourth lookup with id
   * equal to R.id.et_rate, and mylistView through tv_type are never searched.
   */
  @NonNull
  public static ActivityMyFinancingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_form;
      EditText etForm = rootView.findViewById(id);
      if (etForm == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_rate;
      EditText etRate = rootView.findViewById(id);
      if (etRate == null) {
        break missingId;
      }

      id = R.id.mylistView;
      MyListView mylistView = rootView.findViewById(id);
      if (mylistView == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relative_data;
      RelativeLayout relativeData = rootView.findViewById(id);
      if (relativeData == null) {
        break missingId;
      }

      id = R.id.relative_type;
      RelativeLayout relativeType = rootView.findViewById(id);
      if (relativeType == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_form;
      TextView tvForm = rootView.findViewById(id);
      if (tvForm == null) {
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

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new ActivityMyFinancingBinding((LinearLayout) rootView, etForm, etName, etNum, etRate,
          mylistView, relative, relativeData, relativeType, tvData, tvForm, tvName, tvNum, tvRate,
          tvSend, tvType);
    }
    // The resource name of the failing id goes into the message so the missing view can be found
    // in the layout; invalid ids would instead fail inside getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
