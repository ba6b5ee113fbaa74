/*
 * Inflates the activity_my_qrcode_ing layout, or wraps a view already built from it, and keeps its
 * root LinearLayout and four required children as final fields. Both inflate overloads end in
 * bind. bind finds every child by id and throws before construction if any is absent, so a
 * returned object never holds a null view.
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

public final class ActivityMyQrcodeIngBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTips;

  private ActivityMyQrcodeIngBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvBlue, @NonNull TextView tvSend, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.image = image;
    this.tvBlue = tvBlue;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrcodeIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrcodeIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates unattached and adds the view by hand below. That way root is the
    // layout's own top view, not the parent that LayoutInflater returns when attaching. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_my_qrcode_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrcodeIngBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed check breaks out naming the missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_blue;
      TextView tvBlue = rootView.findViewById(id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. The cast throws ClassCastException if
      // the bound view is not a LinearLayout.
      return new ActivityMyQrcodeIngBinding((LinearLayout) rootView, image, tvBlue, tvSend,
          tvTips);
    }
    // id still holds the lookup that failed, so a missing tv_blue gives a message ending in
    // "id/tv_blue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
