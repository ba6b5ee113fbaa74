/*
 * Gives typed access to the three child views of the activity_add_photo layout: an ImageView named
 * image and the TextViews tv and tvSend. inflate builds the tree, and bind returns a binding only
 * when all three ids resolve under the root, throwing otherwise.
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

public final class ActivityAddPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSend;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityAddPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tv, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.image = image;
    this.tv = tv;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false. The root is added to parent by addView only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPhotoBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ActivityAddPhotoBinding((LinearLayout) rootView, image, tv, tvSend);
    }
    // id is the id of the failed lookup, for example tv if image was found but tv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
