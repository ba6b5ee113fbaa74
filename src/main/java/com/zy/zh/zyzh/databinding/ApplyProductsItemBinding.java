/*
 * Inflates or binds the apply_products_item layout and holds its LinearLayout root with six
 * required children: an image, a nested RelativeLayout, two text views and two plain views. The
 * inflate overloads create the tree and pass its root to bind. bind finds each child by ID in a
 * fixed order and throws on the first one absent, so every field of a returned holder is set.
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

public final class ApplyProductsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBtn;

  @NonNull
  public final View viewTop;

  private ApplyProductsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout relative, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull View viewBtn, @NonNull View viewTop) {
    this.rootView = rootView;
    this.image = image;
    this.relative = relative;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.viewBtn = viewBtn;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attachment happens separately, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.apply_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyProductsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run image, relative, tv_num, tv_time, view_btn, view_top, and the first null jumps
    // past the constructor to the error with id still set.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = (RelativeLayout) rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_btn;
      // view_btn and view_top are kept as plain View with no cast, so any view class under those
      // IDs is accepted; only their absence fails.
      View viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with another root type throws a
      // ClassCastException after the lookups succeed.
      return new ApplyProductsItemBinding((LinearLayout) rootView, image, relative, tvNum, tvTime,
          viewBtn, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
