/*
 * Wraps the R.layout.my_family_list_item hierarchy: a RelativeLayout root with two ImageViews
 * (image, imageUser) and three TextViews (tvName, tvPhone, tvTips). Callers get a binding either
 * from inflate, which creates the views and may attach them to a parent, or from bind on a root
 * they already have. Both paths go through the same five checks before the private constructor
 * runs.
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

public final class MyFamilyListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTips;

  private MyFamilyListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageUser, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.image = image;
    this.imageUser = imageUser;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFamilyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFamilyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_family_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFamilyListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants, so the ids may sit at any
      // depth. The lookup order only decides which absent id is reported: with both image and
      // tv_phone missing, the error names image, since the break happens before tv_phone is
      // checked.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_user;
      ImageView imageUser = rootView.findViewById(id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The new object keeps references to the same views found above, so changes made through its
      // fields act on the live hierarchy.
      return new MyFamilyListItemBinding((RelativeLayout) rootView, image, imageUser, tvName,
          tvPhone, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
