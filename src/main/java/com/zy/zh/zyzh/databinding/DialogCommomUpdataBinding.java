/*
 * Gives typed access to the dialog_commom_updata layout: a RelativeLayout root, a LinearLayout
 * under linear and four TextViews. inflate builds the tree and passes the root to bind. bind
 * resolves the five children in a fixed order and returns a binding only when all are present;
 * otherwise it throws, naming the first missing id.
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

public final class DialogCommomUpdataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQueding;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private DialogCommomUpdataBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linear, @NonNull TextView tvContent, @NonNull TextView tvQueding,
      @NonNull TextView tvQuxiao, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linear = linear;
    this.tvContent = tvContent;
    this.tvQueding = tvQueding;
    this.tvQuxiao = tvQuxiao;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommomUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommomUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent only provides layout params; attaching is done by
    // hand next.
    View root = inflater.inflate(R.layout.dialog_commom_updata, parent, false);
    // When true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommomUpdataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go linear, tv_content, tv_queding, tv_quxiao, tv_title; a break leaves id at the
    // first one not found, and the rest are not searched.
    missingId: {
      id = R.id.linear;
      LinearLayout linear = (LinearLayout) rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_queding;
      TextView tvQueding = (TextView) rootView.findViewById(id);
      if (tvQueding == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = (TextView) rootView.findViewById(id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's top element to be a RelativeLayout.
      return new DialogCommomUpdataBinding((RelativeLayout) rootView, linear, tvContent, tvQueding,
          tvQuxiao, tvTitle);
    }
    // The message uses the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
