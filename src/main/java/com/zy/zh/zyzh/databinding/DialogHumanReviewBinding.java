/*
 * Gives callers typed access to the dialog_human_review layout: a LinearLayout root holding eleven
 * TextViews and one EditText. Control runs from inflate through bind, which fetches the twelve
 * views by ID in a fixed order. bind then either passes them all to the private constructor or
 * throws for the first one it cannot find. Once built, the binding's references never change;
 * callers read or fill the public fields and display getRoot.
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

public final class DialogHumanReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAnewUpload;

  @NonNull
  public final TextView btnSubmit;

  /**
   * The only field typed EditText, so it is the one bound view whose content the user can edit.
   */
  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvEthnicGroup;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvInstitution;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  /**
   * Private, so instances come only from bind, which has checked all twelve arguments for null
   * before calling.
   */
  private DialogHumanReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAnewUpload, @NonNull TextView btnSubmit,
      @NonNull EditText etContactPhone, @NonNull TextView tvAddress, @NonNull TextView tvBirthday,
      @NonNull TextView tvEthnicGroup, @NonNull TextView tvExpirationDate, @NonNull TextView tvHint,
      @NonNull TextView tvIdNum, @NonNull TextView tvInstitution, @NonNull TextView tvName,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.btnAnewUpload = btnAnewUpload;
    this.btnSubmit = btnSubmit;
    this.etContactPhone = etContactPhone;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvEthnicGroup = tvEthnicGroup;
    this.tvExpirationDate = tvExpirationDate;
    this.tvHint = tvHint;
    this.tvIdNum = tvIdNum;
    this.tvInstitution = tvInstitution;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHumanReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHumanReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_human_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHumanReviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_anew_upload;
      TextView btnAnewUpload = rootView.findViewById(id);
      if (btnAnewUpload == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // findViewById returns whatever type the caller assigns it to, so if the view with this ID
      // is not an EditText, the assignment fails with ClassCastException instead of reaching the
      // null check.
      id = R.id.et_contact_phone;
      EditText etContactPhone = rootView.findViewById(id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_ethnic_group;
      TextView tvEthnicGroup = rootView.findViewById(id);
      if (tvEthnicGroup == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      TextView tvExpirationDate = rootView.findViewById(id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_id_num;
      TextView tvIdNum = rootView.findViewById(id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tv_institution;
      TextView tvInstitution = rootView.findViewById(id);
      if (tvInstitution == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This is the last lookup; only when it succeeds are all twelve references known to be
      // non-null and the constructor call below reached.
      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      return new DialogHumanReviewBinding((LinearLayout) rootView, btnAnewUpload, btnSubmit,
          etContactPhone, tvAddress, tvBirthday, tvEthnicGroup, tvExpirationDate, tvHint, tvIdNum,
          tvInstitution, tvName, tvSex);
    }
    // Reached only through a break, so id is the ID of the missing view; for example, it is
    // R.id.tv_hint if that view alone were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of the fields instead of returning a binding with
    // gaps, so callers see the error at bind time and not at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
