/*
 * Binds the all_app_adapter_item layout, whose root is a LinearLayout, to three typed fields: a
 * RoundRelativeLayout under the ID image, a RelativeLayout and a title TextView. Creation runs
 * through inflate into bind, or bind alone on an existing root. bind returns only when all three
 * IDs resolve.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

public final class AllAppAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundRelativeLayout although its ID is image, so the layout element with this ID must
   * be that class. In AddAreaItemBinding the same R.id.image is an ImageView, which works because
   * each binding searches only its own view tree.
   */
  @NonNull
  public final RoundRelativeLayout image;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvTitle;

  private AllAppAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRelativeLayout image, @NonNull RelativeLayout relative,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.relative = relative;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_app_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      RoundRelativeLayout image = (RoundRelativeLayout) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = (RelativeLayout) rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AllAppAdapterItemBinding((LinearLayout) rootView, image, relative, tvTitle);
    }
    // If relative were missing, image would already have passed, tv_title would go unchecked, id
    // would hold R.id.relative, and the message would end with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
