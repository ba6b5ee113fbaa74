/*
 * Gives typed access to the views of the activity_open_authorization layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up fourteen child ids in
 * turn and hands them, with the root, to the private constructor. The first id that cannot be
 * found stops the lookup and raises a NullPointerException naming that id, so a returned binding
 * has every field set. The root must be a LinearLayout, because bind casts it once all lookups
 * pass.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityOpenAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView codeList;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final RelativeLayout mainRelativeLayout;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvMj;

  @NonNull
  public final TextView tvSele;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSj;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvYkt;

  /**
   * Private, so instances come only from bind, after each argument has been found non-null.
   */
  private ActivityOpenAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull ListView codeList, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageView ivDown, @NonNull RelativeLayout mainRelativeLayout,
      @NonNull RelativeLayout relative, @NonNull TextView tvMj, @NonNull TextView tvSele,
      @NonNull TextView tvSend, @NonNull TextView tvSj, @NonNull TextView tvTips,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull TextView tvYkt) {
    this.rootView = rootView;
    this.codeList = codeList;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivDown = ivDown;
    this.mainRelativeLayout = mainRelativeLayout;
    this.relative = relative;
    this.tvMj = tvMj;
    this.tvSele = tvSele;
    this.tvSend = tvSend;
    this.tvSj = tvSj;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvYkt = tvYkt;
  }

  /**
   * Returns the root given to bind; the return type narrows View to LinearLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are built from the root's layout attributes until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityOpenAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand, so parent only supplies
   * layout params unless attachToParent is set. Passing attachToParent true with a null parent
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityOpenAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the fixed order below, so only the earliest missing one is reported: with
   * both et_code and tv_ykt absent, the message names et_code. Each typed local also casts the
   * view it finds, so a view of another class under one of these ids ends in a ClassCastException.
   */
  @NonNull
  public static ActivityOpenAuthorizationBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.code_list;
      ListView codeList = rootView.findViewById(id);
      if (codeList == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.main_relative_layout;
      RelativeLayout mainRelativeLayout = rootView.findViewById(id);
      if (mainRelativeLayout == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_mj;
      TextView tvMj = rootView.findViewById(id);
      if (tvMj == null) {
        break missingId;
      }

      id = R.id.tv_sele;
      TextView tvSele = rootView.findViewById(id);
      if (tvSele == null) {
        break missingId;
      }

      // R.id.tv_send is a single app-wide id number, but the search covers only this root, so
      // other layouts using the name do not interfere.
      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_sj;
      TextView tvSj = rootView.findViewById(id);
      if (tvSj == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_ykt;
      TextView tvYkt = rootView.findViewById(id);
      if (tvYkt == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // gives a ClassCastException, not the missing-view error.
      return new ActivityOpenAuthorizationBinding((LinearLayout) rootView, codeList, etCode,
          etPhone, ivDown, mainRelativeLayout, relative, tvMj, tvSele, tvSend, tvSj, tvTips,
          tvTips1, tvTips2, tvYkt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
