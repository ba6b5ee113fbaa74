/*
 * Binds the dialog_set_pay_pass layout: a RelativeLayout root holding one ImageView (image) and
 * two TextViews (tv_quxioa and tv_tips). The inflate overloads route through bind, which resolves
 * the three views by ID in that order. bind then constructs an unchanging binding, or throws
 * naming the first absent view.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class DialogSetPayPassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvQuxioa;

  @NonNull
  public final TextView tvTips;

  private DialogSetPayPassBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvQuxioa, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.image = image;
    this.tvQuxioa = tvQuxioa;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetPayPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetPayPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies the root's LayoutParams during inflation; the root is attached
    // afterwards by addView, and only when requested.
    View root = inflater.inflate(R.layout.dialog_set_pay_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetPayPassBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Reached only if image was found; this order decides which ID a missing-view error names.
      id = R.id.tv_quxioa;
      TextView tvQuxioa = rootView.findViewById(id);
      if (tvQuxioa == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all three lookups pass, so a missing
      // view is reported before a wrong root type would be.
      return new DialogSetPayPassBinding((RelativeLayout) rootView, image, tvQuxioa, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
