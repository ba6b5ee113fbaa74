/*
 * Exposes the children of material_uploanding_item beneath a LinearLayout root: five ImageViews, a
 * nested LinearLayout and three TextViews. inflate creates the tree and passes it to bind. bind
 * performs nine lookups in a fixed order and either returns a binding with every field set or
 * throws for the first id it cannot find.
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

public final class MaterialUploandingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView imageShuxian;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvTitle;

  private MaterialUploandingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView imageShuxian, @NonNull LinearLayout linear, @NonNull TextView tv,
      @NonNull TextView tvContext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageShuxian = imageShuxian;
    this.linear = linear;
    this.tv = tv;
    this.tvContext = tvContext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialUploandingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView. With false, the caller gets a
   * detached root whose params suit parent when one is given.
   */
  @NonNull
  public static MaterialUploandingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.material_uploanding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialUploandingItemBinding bind(@NonNull View rootView) {
    // Lookups run in the order image, image1, image2, image3, image_shuxian, linear, tv,
    // tv_context, tv_title. If image2 is missing, image3 onward are never searched and the error
    // names image2.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_shuxian;
      ImageView imageShuxian = rootView.findViewById(id);
      if (imageShuxian == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine children are non-null here; only the root cast can still fail, with
      // ClassCastException, if the root is not a LinearLayout.
      return new MaterialUploandingItemBinding((LinearLayout) rootView, image, image1, image2,
          image3, imageShuxian, linear, tv, tvContext, tvTitle);
    }
    // getResourceName gives the full resource name for the id left by the failed check, such as
    // the entry for tv_context when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
