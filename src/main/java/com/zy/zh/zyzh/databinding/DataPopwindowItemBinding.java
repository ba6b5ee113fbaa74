/*
 * Gives typed access to a close image and two text views inside the RelativeLayout root of the
 * data_popwindow_item layout. inflate builds the view tree and passes it to bind. bind looks up
 * each child by id in a fixed order. It either returns a binding holding all of them or throws,
 * naming the first absent id.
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

public final class DataPopwindowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvTitle;

  private DataPopwindowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageClose, @NonNull TextView tvCon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.tvCon = tvCon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPopwindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPopwindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_popwindow_item, parent, false);
    // A caller passing true must supply a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPopwindowItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this labelled block leaves id
    // holding the view that was not found. For example, if tv_con is absent, imageClose was
    // already found and the exception names tv_con.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = rootView.findViewById(id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DataPopwindowItemBinding((RelativeLayout) rootView, imageClose, tvCon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
