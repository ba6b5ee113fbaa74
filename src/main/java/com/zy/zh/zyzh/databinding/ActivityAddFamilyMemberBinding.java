/*
 * Gives typed access to the four child views of the activity_add_family_member layout. Both
 * inflate overloads build the view tree from that layout and pass it to bind, which resolves each
 * child by id and returns a binding holding all of them, or throws if any is absent. The fields
 * are final, so a binding stays tied to the one tree it was built from.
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
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivityAddFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditTextWithDel etPhone;

  @NonNull
  public final TextView tvNoPhone;

  @NonNull
  public final TextView tvSend;

  private ActivityAddFamilyMemberBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditTextWithDel etPhone, @NonNull TextView tvNoPhone, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvNoPhone = tvNoPhone;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent is passed only so the root gets matching layout
    // params, and addView below does the attaching. attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFamilyMemberBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextWithDel etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_no_phone;
      TextView tvNoPhone = rootView.findViewById(id);
      if (tvNoPhone == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // All four views were found; the cast still throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ActivityAddFamilyMemberBinding((LinearLayout) rootView, etName, etPhone,
          tvNoPhone, tvSend);
    }
    // id still holds the last id tried, so with et_phone and tv_send both absent the message names
    // et_phone. getResourceName turns that id into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
