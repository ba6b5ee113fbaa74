/*
 * Binds the activity_social_card_open layout: its LinearLayout root, one ImageView and five
 * TextViews, one of which has the id open_card_btn. Callers obtain an instance through inflate or
 * bind. bind finds each child by id in turn and constructs the binding only when all six exist,
 * throwing otherwise.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivitySocialCardOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final TextView idnumTv;

  @NonNull
  public final TextView infoTv1;

  @NonNull
  public final TextView infoTv2;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView openCardBtn;

  private ActivitySocialCardOpenBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardIv,
      @NonNull TextView idnumTv, @NonNull TextView infoTv1, @NonNull TextView infoTv2,
      @NonNull TextView nameTv, @NonNull TextView openCardBtn) {
    this.rootView = rootView;
    this.cardIv = cardIv;
    this.idnumTv = idnumTv;
    this.infoTv1 = infoTv1;
    this.infoTv2 = infoTv2;
    this.nameTv = nameTv;
    this.openCardBtn = openCardBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialCardOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialCardOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, not the parent; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_social_card_open, parent, false);
    // Adding happens here instead, and needs a non-null parent or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialCardOpenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out leaves id set to the failed lookup. If info_tv2 is missing, cardIv, idnumTv and
    // infoTv1 succeed and the exception names info_tv2.
    missingId: {
      id = R.id.card_iv;
      ImageView cardIv = (ImageView) rootView.findViewById(id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.idnum_tv;
      TextView idnumTv = (TextView) rootView.findViewById(id);
      if (idnumTv == null) {
        break missingId;
      }

      id = R.id.info_tv1;
      TextView infoTv1 = (TextView) rootView.findViewById(id);
      if (infoTv1 == null) {
        break missingId;
      }

      id = R.id.info_tv2;
      TextView infoTv2 = (TextView) rootView.findViewById(id);
      if (infoTv2 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.open_card_btn;
      // Bound as a TextView; a different widget type under this id fails the cast with
      // ClassCastException.
      TextView openCardBtn = (TextView) rootView.findViewById(id);
      if (openCardBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; this line is reached only after all six children are
      // found.
      return new ActivitySocialCardOpenBinding((LinearLayout) rootView, cardIv, idnumTv, infoTv1,
          infoTv2, nameTv, openCardBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
