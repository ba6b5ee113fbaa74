/*
 * Gives typed access to the single image view of the convenient_service_info_item layout. inflate
 * turns R.layout.convenient_service_info_item into a view tree and passes its root to bind, which
 * casts the root to RelativeLayout and finds the ImageView by id. If the image is absent, binding
 * ends with a NullPointerException naming its id.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ConvenientServiceInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  private ConvenientServiceInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvenientServiceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvenientServiceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; a true attachToParent with a null parent fails
    // at the addView call below.
    View root = inflater.inflate(R.layout.convenient_service_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvenientServiceInfoItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the failed id is still in scope for the error message
    // after the break.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Reached only when the image was found; a RelativeLayout cast failure on the root throws
      // ClassCastException instead.
      return new ConvenientServiceInfoItemBinding((RelativeLayout) rootView, image);
    }
    // With a single lookup, the message can only ever name the image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
