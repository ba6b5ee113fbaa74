/*
 * Binds the family health code layout, a LinearLayout root with three text inputs and one text
 * view, to typed public fields. inflate creates the tree from the layout resource and calls bind;
 * bind can also be used on a tree created elsewhere. bind finds the four children by id in order
 * et_id, et_name, et_phone, tv_send and either returns a binding holding them or throws naming the
 * first id it could not find. Nothing about the fields' contents is read or set here.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityFamilyHealthCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so every field is set only from views bind has already found non-null.
   */
  private ActivityFamilyHealthCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etId,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etId = etId;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyHealthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created with no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyHealthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_family_health_code, parent, false);
    // If this flag is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyHealthCodeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.et_id;
      // The result is cast to EditText, so a view with this id of another type throws
      // ClassCastException instead of the missing-view exception.
      EditText etId = rootView.findViewById(id);
      if (etId == null) {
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

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if it is not a LinearLayout.
      return new ActivityFamilyHealthCodeBinding((LinearLayout) rootView, etId, etName, etPhone,
          tvSend);
    }
    // For example, with et_id and et_name found but et_phone missing, id is R.id.et_phone and
    // tv_send is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
