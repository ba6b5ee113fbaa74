/*
 * Gives typed access to the six child views of the activity_add_idcard layout: two ImageViews, two
 * RelativeLayouts, a LinearLayout and a TextView. inflate builds the tree from that layout and
 * hands it to bind. bind returns a binding only if all six ids resolve under the root, and throws
 * otherwise.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityAddIdcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView identityBackIv;

  @NonNull
  public final RelativeLayout identityBackLayout;

  @NonNull
  public final ImageView identityFrontIv;

  @NonNull
  public final RelativeLayout identityFrontLayout;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvSend;

  /**
   * Stores the views that bind found. Nothing reassigns them, so each field points at the same
   * view for the binding's whole life.
   */
  private ActivityAddIdcardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView identityBackIv, @NonNull RelativeLayout identityBackLayout,
      @NonNull ImageView identityFrontIv, @NonNull RelativeLayout identityFrontLayout,
      @NonNull LinearLayout linear, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.identityBackIv = identityBackIv;
    this.identityBackLayout = identityBackLayout;
    this.identityFrontIv = identityFrontIv;
    this.identityFrontLayout = identityFrontLayout;
    this.linear = linear;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false. attachToParent decides only whether addView
    // runs next, and when it is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddIdcardBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.identity_back_iv;
      // Lookups run in field order. If identity_back_iv is missing, the later ids are never
      // checked and the error names identity_back_iv.
      ImageView identityBackIv = rootView.findViewById(id);
      if (identityBackIv == null) {
        break missingId;
      }

      id = R.id.identity_back_layout;
      RelativeLayout identityBackLayout = rootView.findViewById(id);
      if (identityBackLayout == null) {
        break missingId;
      }

      id = R.id.identity_front_iv;
      ImageView identityFrontIv = rootView.findViewById(id);
      if (identityFrontIv == null) {
        break missingId;
      }

      id = R.id.identity_front_layout;
      RelativeLayout identityFrontLayout = rootView.findViewById(id);
      if (identityFrontLayout == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // rootView is cast, not checked: a root other than a LinearLayout throws ClassCastException
      // here, after all six lookups have succeeded.
      return new ActivityAddIdcardBinding((LinearLayout) rootView, identityBackIv,
          identityBackLayout, identityFrontIv, identityFrontLayout, linear, tvSend);
    }
    // Turns the numeric id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
