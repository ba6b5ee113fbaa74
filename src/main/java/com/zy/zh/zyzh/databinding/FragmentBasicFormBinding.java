/*
 * Gives typed, final access to the eleven required child views of the fragment_basic_form layout
 * plus its RelativeLayout root. inflate builds the tree from that layout and always delegates to
 * bind. bind looks each child up by id in a set order and stops at the first one it cannot find;
 * otherwise it passes all of them to the private constructor. A failed lookup ends in a
 * NullPointerException whose message carries the missing view's resource name.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class FragmentBasicFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etEm;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhone1;

  /**
   * The tv fields need only be TextViews, so any TextView subclass in the layout binds. A view of
   * another type under these ids makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSuspend;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances only come from bind after every view was found.
   */
  private FragmentBasicFormBinding(@NonNull RelativeLayout rootView, @NonNull EditText etEm,
      @NonNull EditText etName, @NonNull EditText etNumber, @NonNull EditText etPhone,
      @NonNull EditText etPhone1, @NonNull TextView tvName, @NonNull TextView tvNext,
      @NonNull TextView tvNumber, @NonNull TextView tvPhone, @NonNull TextView tvSuspend,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etEm = etEm;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etPhone = etPhone;
    this.etPhone1 = etPhone1;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvSuspend = tvSuspend;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the root is added at most once, by the check below; parent still
    // lets the inflater build its layout parameters.
    View root = inflater.inflate(R.layout.fragment_basic_form, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A null result jumps past the return to the error code below, skipping later lookups. If
    // et_phone and tv_type are both absent, id keeps et_phone's value.
    missingId: {
      id = R.id.et_em;
      EditText etEm = rootView.findViewById(id);
      if (etEm == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_phone1;
      EditText etPhone1 = rootView.findViewById(id);
      if (etPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_suspend;
      TextView tvSuspend = rootView.findViewById(id);
      if (tvSuspend == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast is not checked until this point, after all
      // eleven lookups succeeded.
      return new FragmentBasicFormBinding((RelativeLayout) rootView, etEm, etName, etNumber,
          etPhone, etPhone1, tvName, tvNext, tvNumber, tvPhone, tvSuspend, tvType);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
