/*
 * Inflates or binds the approve_list_item layout and holds its RelativeLayout root with a
 * next-arrow image, a nested RelativeLayout and four text views. The inflate overloads build the
 * tree and delegate to bind. bind resolves the six children by ID and either returns a holder with
 * all of them or throws naming the first missing ID.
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

public final class ApproveListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStatus;

  private ApproveListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageNext,
      @NonNull RelativeLayout relative, @NonNull TextView tv1, @NonNull TextView tvClassName,
      @NonNull TextView tvEnd, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imageNext = imageNext;
    this.relative = relative;
    this.tv1 = tv1;
    this.tvClassName = tvClassName;
    this.tvEnd = tvEnd;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument overload with no parent and attachToParent
    // false, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater uses it only to create suitable layout params; the view is added
    // to it just below, and only on request.
    View root = inflater.inflate(R.layout.approve_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order is image_next, relative, tv_1, tv_class_name, tv_end, tv_status. Each hit is cast
    // to its declared class, so a view with the right ID but the wrong type throws a
    // ClassCastException instead.
    missingId: {
      id = R.id.image_next;
      ImageView imageNext = (ImageView) rootView.findViewById(id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = (RelativeLayout) rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = (TextView) rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ApproveListItemBinding((RelativeLayout) rootView, imageNext, relative, tv1,
          tvClassName, tvEnd, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
