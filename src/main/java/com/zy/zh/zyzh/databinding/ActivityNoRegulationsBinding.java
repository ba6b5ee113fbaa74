/*
 * Holds typed references to the views with IDs in the activity_no_regulations layout, whose root
 * is a RelativeLayout, plus a nested action bar binding for the view with ID top. Callers either
 * use an inflate overload to build the layout or pass an existing root to bind. Both paths end in
 * bind, which looks up each view once and hands them all to the private constructor. A missing ID
 * makes bind throw instead of returning a partial binding, so every public field is non-null once
 * an instance exists.
 */
package com.zy.zh.zyzh.databinding;

import android.inputmethodservice.KeyboardView;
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

public final class ActivityNoRegulationsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind also stores this same object in relativeTop.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText etEngineid;

  @NonNull
  public final EditText etFramenumber;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayout linear;

  /**
   * bind does not look this up by ID. It assigns the root view itself here, so relativeTop and
   * getRoot() refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RelativeLayout relativeType;

  /**
   * Holds the nested action bar binding built from the view with ID top, not the bare view.
   */
  @NonNull
  public final ActivityActionbarBinding top;

  @NonNull
  public final EditText tvCarCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNameCode;

  @NonNull
  public final TextView tvNameType;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZdjCode;

  @NonNull
  public final View view;

  private ActivityNoRegulationsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText, @NonNull EditText etEngineid, @NonNull EditText etFramenumber,
      @NonNull KeyboardView keyboardView, @NonNull LinearLayout linear,
      @NonNull RelativeLayout relativeTop, @NonNull RelativeLayout relativeType,
      @NonNull ActivityActionbarBinding top, @NonNull EditText tvCarCode, @NonNull TextView tvCode,
      @NonNull TextView tvNameCode, @NonNull TextView tvNameType, @NonNull TextView tvSend,
      @NonNull TextView tvType, @NonNull TextView tvZdjCode, @NonNull View view) {
    this.rootView = rootView;
    this.editText = editText;
    this.etEngineid = etEngineid;
    this.etFramenumber = etFramenumber;
    this.keyboardView = keyboardView;
    this.linear = linear;
    this.relativeTop = relativeTop;
    this.relativeType = relativeType;
    this.top = top;
    this.tvCarCode = tvCarCode;
    this.tvCode = tvCode;
    this.tvNameCode = tvNameCode;
    this.tvNameType = tvNameType;
    this.tvSend = tvSend;
    this.tvType = tvType;
    this.tvZdjCode = tvZdjCode;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoRegulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoRegulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When a parent is given, it only supplies layout
    // params, and attachment happens through addView below. This way bind receives the layout's
    // own root rather than the parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_no_regulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoRegulationsBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the ID being searched. When a lookup fails, the code after
    // the labeled block can still tell which view was missing.
    int id;
    // Lookups run in a fixed order. The first null result jumps past the constructor call to the
    // throw at the end, so later IDs are not searched.
    missingId: {
      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.et_engineid;
      EditText etEngineid = rootView.findViewById(id);
      if (etEngineid == null) {
        break missingId;
      }

      id = R.id.et_framenumber;
      EditText etFramenumber = rootView.findViewById(id);
      if (etFramenumber == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      KeyboardView keyboardView = rootView.findViewById(id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      // Uses the root itself with no lookup. If the layout root is not a RelativeLayout, this cast
      // throws ClassCastException before any later view is checked.
      RelativeLayout relativeTop = (RelativeLayout) rootView;

      id = R.id.relative_type;
      RelativeLayout relativeType = rootView.findViewById(id);
      if (relativeType == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Passes the top view to ActivityActionbarBinding.bind, so the top field exposes that nested
      // binding.
      ActivityActionbarBinding binding_top = ActivityActionbarBinding.bind(top);

      id = R.id.tv_car_code;
      EditText tvCarCode = rootView.findViewById(id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name_code;
      TextView tvNameCode = rootView.findViewById(id);
      if (tvNameCode == null) {
        break missingId;
      }

      id = R.id.tv_name_type;
      TextView tvNameType = rootView.findViewById(id);
      if (tvNameType == null) {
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

      id = R.id.tv_zdj_code;
      TextView tvZdjCode = rootView.findViewById(id);
      if (tvZdjCode == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. It repeats the same root cast already made
      // for relativeTop.
      return new ActivityNoRegulationsBinding((RelativeLayout) rootView, editText, etEngineid,
          etFramenumber, keyboardView, linear, relativeTop, relativeType, binding_top, tvCarCode,
          tvCode, tvNameCode, tvNameType, tvSend, tvType, tvZdjCode, view);
    }
    // Converts the failing numeric ID into its resource name, which has the package:type/entry
    // form, such as one ending in id/tv_send. The crash message then names the layout entry rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
