/*
 * Holds typed references into the card_type_item layout: a LinearLayout root with two ImageViews
 * and a TextView. inflate creates the tree, optionally adds it to a parent, then calls bind; bind
 * resolves imageBg, imageTop and tvName in that order and fails on the first one not found. The
 * fields are final, so each binding stays tied to the one view tree passed to bind.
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

public final class CardTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final TextView tvName;

  private CardTypeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBg,
      @NonNull ImageView imageTop, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.imageTop = imageTop;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params
    // while leaving the add to the explicit call below.
    View root = inflater.inflate(R.layout.card_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTypeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed, e.g.
    // R.id.image_top when only the background image exists.
    missingId: {
      id = R.id.image_bg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new CardTypeItemBinding((LinearLayout) rootView, imageBg, imageTop, tvName);
    }
    // Resolving the ID to its resource name gives a readable message; the exception type is
    // NullPointerException even though no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
