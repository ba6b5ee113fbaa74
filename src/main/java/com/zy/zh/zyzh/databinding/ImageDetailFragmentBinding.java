/*
 * Binds R.layout.image_detail_fragment, a FrameLayout holding an ImageView, two TextViews and a
 * ProgressBar, so one object exposes all four. inflate leads into bind, which searches the tree
 * for each ID in turn, and the constructor only stores the views. Callers read the public fields
 * and use getRoot as the view to display.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ImageDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView indicator1;

  @NonNull
  public final TextView indicator2;

  @NonNull
  public final ProgressBar loading;

  private ImageDetailFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull TextView indicator1, @NonNull TextView indicator2, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.image = image;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and the caller must
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Not every view here is a TextView. findViewById infers its type from each local variable, so
    // an ID that exists on a different view class fails with a ClassCastException, not the
    // missing-ID message.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.indicator1;
      TextView indicator1 = rootView.findViewById(id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      TextView indicator2 = rootView.findViewById(id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The FrameLayout cast matches the type that getRoot returns.
      return new ImageDetailFragmentBinding((FrameLayout) rootView, image, indicator1, indicator2,
          loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
