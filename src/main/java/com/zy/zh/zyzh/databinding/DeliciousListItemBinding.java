/*
 * Gives typed access to an image, two text views and a plain View inside the LinearLayout root of
 * the delicious_list_item layout. inflate builds the tree and passes it to bind. bind resolves
 * image, tv_address, tv_name and view1 in that order and builds the binding only when all four
 * exist.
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

public final class DeliciousListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as View, so bind accepts any view type for this id and callers get no subclass methods.
   */
  @NonNull
  public final View view1;

  private DeliciousListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull View view1) {
    this.rootView = rootView;
    this.image = image;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliciousListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliciousListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delicious_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliciousListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves the id that was not found. With tv_name
    // missing, the exception names tv_name even though image and tv_address were found.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new DeliciousListItemBinding((LinearLayout) rootView, image, tvAddress, tvName, view1);
    }
    // Resolved only on failure. The message is the fixed prefix text followed by the
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
