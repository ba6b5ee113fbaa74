/*
 * Binds the enterprise-certification layout, whose root is a LinearLayout, to one ImageView and
 * seven TextViews. Some of these ids differ only by a trailing underscore. inflate builds the tree
 * and passes it to bind. bind resolves the eight ids in order and returns an instance only when
 * all are found. It throws a NullPointerException naming the first missing id.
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

public final class ActivityEnterpriseCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  /**
   * Field names do not follow the ids one for one: see the lookups in bind for which id fills
   * which field.
   */
  private ActivityEnterpriseCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvSend, @NonNull TextView tvTime, @NonNull TextView tvTime1,
      @NonNull TextView tvTips, @NonNull TextView tvTips1) {
    this.rootView = rootView;
    this.image = image;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The root is added to the parent below on request, so a non-null
    // parent is needed then.
    View root = inflater.inflate(R.layout.activity_enterprise_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // tvName is filled from tv_name_, the id with the trailing underscore, and the next lookup
      // puts tv_name into tvName1.
      id = R.id.tv_name_;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName1 = (TextView) rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // tvTime likewise takes tv_time_, and tvTime1 takes tv_time.
      id = R.id.tv_time_;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime1 = (TextView) rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      // Here the pattern reverses: tvTips takes the plain tv_tips, and tvTips1 takes tv_tips_.
      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_;
      TextView tvTips1 = (TextView) rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      // Reached only when all eight views exist. The root cast throws ClassCastException if the
      // top element is not a LinearLayout.
      return new ActivityEnterpriseCertificationBinding((LinearLayout) rootView, image, tvName,
          tvName1, tvSend, tvTime, tvTime1, tvTips, tvTips1);
    }
    // For example, if tv_time_ is missing, the first four checks pass and the message names
    // tv_time_, not tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
