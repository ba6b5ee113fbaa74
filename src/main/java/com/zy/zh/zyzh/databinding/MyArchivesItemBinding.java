/*
 * Binds the my_archives_item layout, rooted in a LinearLayout, to a RelativeLayout field and four
 * TextView fields. The inflate overloads create the layout and hand it to bind. bind finds the
 * five child views in a fixed order and returns a binding only when every one exists, otherwise it
 * throws naming the first missing ID.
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

public final class MyArchivesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeVolue;

  @NonNull
  public final TextView tvVolue;

  private MyArchivesItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout relative,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTimeVolue,
      @NonNull TextView tvVolue) {
    this.rootView = rootView;
    this.relative = relative;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeVolue = tvTimeVolue;
    this.tvVolue = tvVolue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyArchivesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyArchivesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params of the parent's
    // type. The addView below does the attaching and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.my_archives_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyArchivesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each break carries the current id out of the block. For example, a missing tv_time_volue is
    // reported after relative, tv_name and tv_time were found, and tv_volue is never checked.
    missingId: {
      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_volue;
      TextView tvTimeVolue = rootView.findViewById(id);
      if (tvTimeVolue == null) {
        break missingId;
      }

      id = R.id.tv_volue;
      TextView tvVolue = rootView.findViewById(id);
      if (tvVolue == null) {
        break missingId;
      }

      // The cast has no type check before it, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MyArchivesItemBinding((LinearLayout) rootView, relative, tvName, tvTime,
          tvTimeVolue, tvVolue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
