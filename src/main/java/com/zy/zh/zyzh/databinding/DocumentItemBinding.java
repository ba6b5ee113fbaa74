/*
 * Binds document_item, a layout with a LinearLayout root holding seven TextViews and one ImageView
 * (next_iv). Both inflate overloads produce the view tree and hand it to bind, which resolves the
 * eight children by ID in a fixed order. With all eight present, bind builds a binding whose
 * references never change; otherwise it throws, naming the first missing ID. The three-argument
 * inflate lets a caller that holds a parent ViewGroup use that parent's LayoutParams without
 * attaching the row.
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

public final class DocumentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final TextView matterTv;

  @NonNull
  public final TextView nameTv;

  /**
   * The single ImageView of the binding; a view with ID next_iv of another type makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView serialNumTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  private DocumentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView departmentTv,
      @NonNull TextView matterTv, @NonNull TextView nameTv, @NonNull ImageView nextIv,
      @NonNull TextView rightTv, @NonNull TextView serialNumTv, @NonNull TextView statusTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.departmentTv = departmentTv;
    this.matterTv = matterTv;
    this.nameTv = nameTv;
    this.nextIv = nextIv;
    this.rightTv = rightTv;
    this.serialNumTv = serialNumTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the inflated root rather than the parent,
    // which is what bind expects; parent may be null here as long as attachToParent is false.
    View root = inflater.inflate(R.layout.document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID, so with both name_tv and time_tv missing, name_tv
      // is the one reported.
      id = R.id.department_tv;
      TextView departmentTv = rootView.findViewById(id);
      if (departmentTv == null) {
        break missingId;
      }

      id = R.id.matter_tv;
      TextView matterTv = rootView.findViewById(id);
      if (matterTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.next_iv;
      ImageView nextIv = rootView.findViewById(id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.serial_num_tv;
      TextView serialNumTv = rootView.findViewById(id);
      if (serialNumTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only after eight successful lookups; the root cast to LinearLayout is the last
      // check that can fail.
      return new DocumentItemBinding((LinearLayout) rootView, departmentTv, matterTv, nameTv,
          nextIv, rightTv, serialNumTv, statusTv, timeTv);
    }
    // id holds the ID of the failed lookup, and getResourceName turns it into its textual resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
