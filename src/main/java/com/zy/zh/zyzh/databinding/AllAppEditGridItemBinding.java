/*
 * Inflates or binds the all_app_edit_grid_item layout and holds its root with three required child
 * views: two images and a name label. The inflate overloads build the view tree and pass its root
 * to bind, which looks up each child by ID and fails fast if any is absent. Callers then reach the
 * children through the public final fields.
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

public final class AllAppEditGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final TextView tvName;

  private AllAppEditGridItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageEdit, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.imageEdit = imageEdit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppEditGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppEditGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params; attaching
    // is left to the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.all_app_edit_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppEditGridItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order image, image_edit, tv_name. The first null leaves the block with id
    // still pointing at that view, so if two are missing only the earlier one is named.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_edit;
      ImageView imageEdit = (ImageView) rootView.findViewById(id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AllAppEditGridItemBinding((RelativeLayout) rootView, image, imageEdit, tvName);
    }
    // getResourceName turns the numeric ID back into its resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
