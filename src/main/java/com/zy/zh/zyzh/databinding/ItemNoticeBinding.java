/*
 * Binds the item_notice layout, rooted in a LinearLayout, to seven required children: two
 * ImageViews, three LinearLayouts and two TextViews, under the ids img_hot, img_new, ll1, ll2,
 * ll3, tv2 and tv4. bind looks them up in that order and returns a binding only if all seven are
 * found; the inflate overloads just produce the root for bind.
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

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHot;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  private ItemNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHot,
      @NonNull ImageView imgNew, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull TextView tv2, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.imgHot = imgHot;
    this.imgNew = imgNew;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tv2 = tv2;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; because attachToRoot is false the call returns the
    // layout root, which addView then attaches when asked.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in id.
    int id;
    missingId: {
      id = R.id.img_hot;
      ImageView imgHot = rootView.findViewById(id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.img_new;
      ImageView imgNew = rootView.findViewById(id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      // Fifth check; reaching it means the two images, ll1 and ll2 are already found.
      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      // Argument order must match the constructor: root, the images, ll1 to ll3, then tv2 and tv4.
      return new ItemNoticeBinding((LinearLayout) rootView, imgHot, imgNew, ll1, ll2, ll3, tv2,
          tv4);
    }
    // With seven checks, id names whichever came first to fail; a layout missing both tv2 and tv4
    // reports only tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
