/*
 * Exposes the activity_social_card_detail layout's RelativeLayout cardDetailBtn and four TextViews
 * as fields, plus its LinearLayout root via getRoot. The inflate overloads create the tree and
 * call bind. bind either resolves all five children or throws, so no instance has a null field.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivitySocialCardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardDetailBtn;

  @NonNull
  public final TextView idnumTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Only bind calls this, and only after checking each argument for null.
   */
  private ActivitySocialCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardDetailBtn, @NonNull TextView idnumTv, @NonNull TextView nameTv,
      @NonNull TextView noTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.cardDetailBtn = cardDetailBtn;
    this.idnumTv = idnumTv;
    this.nameTv = nameTv;
    this.noTv = noTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false, so the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_social_card_detail, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialCardDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before each lookup so that, after a break, it identifies the absent view. If
    // no_tv is missing, cardDetailBtn, idnumTv and nameTv are found and the message names no_tv.
    missingId: {
      id = R.id.card_detail_btn;
      RelativeLayout cardDetailBtn = (RelativeLayout) rootView.findViewById(id);
      if (cardDetailBtn == null) {
        break missingId;
      }

      id = R.id.idnum_tv;
      TextView idnumTv = (TextView) rootView.findViewById(id);
      if (idnumTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = (TextView) rootView.findViewById(id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = (TextView) rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      return new ActivitySocialCardDetailBinding((LinearLayout) rootView, cardDetailBtn, idnumTv,
          nameTv, noTv, typeTv);
    }
    // getResourceName maps the int id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
