/*
 * Gives typed access to nine child views of the activity_add_my_address layout, among them a
 * Switch, three EditText fields and a RelativeLayout. inflate builds that tree, and bind resolves
 * each view by id under the root. bind returns the binding when all nine exist; otherwise it
 * throws a NullPointerException that names the first absent id. The fields are public and final,
 * and callers read them directly.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityAddMyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch drawableSwitch;

  @NonNull
  public final EditText etAddress;

  /**
   * Declared as a TextView despite the et prefix, so the layout may hold a TextView or any
   * subclass such as EditText; either passes the cast in bind.
   */
  @NonNull
  public final TextView etCity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView tvFingerpring;

  @NonNull
  public final TextView tvFingerpringTitle;

  @NonNull
  public final TextView tvSend;

  /**
   * Several parameters share the TextView or EditText type. The call in bind must keep this exact
   * order, because a swap between same-typed views still compiles.
   */
  private ActivityAddMyAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Switch drawableSwitch, @NonNull EditText etAddress, @NonNull TextView etCity,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull RelativeLayout relativeTop,
      @NonNull TextView tvFingerpring, @NonNull TextView tvFingerpringTitle,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.drawableSwitch = drawableSwitch;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etName = etName;
    this.etPhone = etPhone;
    this.relativeTop = relativeTop;
    this.tvFingerpring = tvFingerpring;
    this.tvFingerpringTitle = tvFingerpringTitle;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_add_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMyAddressBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.drawableSwitch;
      Switch drawableSwitch = rootView.findViewById(id);
      if (drawableSwitch == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_city;
      TextView etCity = rootView.findViewById(id);
      if (etCity == null) {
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

      id = R.id.relative_top;
      RelativeLayout relativeTop = rootView.findViewById(id);
      if (relativeTop == null) {
        break missingId;
      }

      // Both fingerpring ids must be present even after the switch has been found; any one missing
      // aborts the whole binding.
      id = R.id.tv_fingerpring;
      TextView tvFingerpring = rootView.findViewById(id);
      if (tvFingerpring == null) {
        break missingId;
      }

      id = R.id.tv_fingerpring_title;
      TextView tvFingerpringTitle = rootView.findViewById(id);
      if (tvFingerpringTitle == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityAddMyAddressBinding((LinearLayout) rootView, drawableSwitch, etAddress,
          etCity, etName, etPhone, relativeTop, tvFingerpring, tvFingerpringTitle, tvSend);
    }
    // id holds the id whose lookup failed. For example, it is tv_send if only that view is absent,
    // since every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
