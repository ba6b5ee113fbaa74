/*
 * Binds the activity_my_family_title_item layout, whose root is a RelativeLayout holding an
 * ImageView and two TextViews. inflate creates the tree and passes it to bind. bind looks the
 * three views up by id in the order image_right, tv_title, tv_title_right and stores them. If one
 * cannot be found, it throws a NullPointerException naming the first id it missed.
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

public final class ActivityMyFamilyTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  private ActivityMyFamilyTitleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageRight, @NonNull TextView tvTitle, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.imageRight = imageRight;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFamilyTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFamilyTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attachToParent is true, so the inflater returns the
    // item's own root and the addView below does the attaching; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_my_family_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFamilyTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_right;
      ImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Casts to RelativeLayout rather than LinearLayout, matching getRoot's return type; a root
      // of any other type fails here with ClassCastException.
      return new ActivityMyFamilyTitleItemBinding((RelativeLayout) rootView, imageRight, tvTitle,
          tvTitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
