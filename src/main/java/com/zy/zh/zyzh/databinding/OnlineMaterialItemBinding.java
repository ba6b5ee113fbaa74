/*
 * Binds the online_material_item layout, a RelativeLayout root with two TextViews, to typed
 * fields. inflate creates the view tree and hands it to bind. bind resolves download_tv and then
 * name_tv, and either builds the binding or throws an exception naming the first ID it could not
 * find.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class OnlineMaterialItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final TextView nameTv;

  private OnlineMaterialItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView downloadTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.downloadTv = downloadTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is added below when asked, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.online_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineMaterialItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the first missing view can be reported by name.
    int id;
    // findViewById searches the root and its descendants. A null result exits the block with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.download_tv;
      TextView downloadTv = rootView.findViewById(id);
      if (downloadTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or the cast throws ClassCastException.
      return new OnlineMaterialItemBinding((RelativeLayout) rootView, downloadTv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
