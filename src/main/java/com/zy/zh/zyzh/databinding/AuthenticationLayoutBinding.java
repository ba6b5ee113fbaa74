/*
 * Inflates or binds the authentication_layout layout and holds its LinearLayout root with eleven
 * required children. These are four images, four text views and three plain views. Both inflate
 * overloads end in bind, which looks up every child by ID in a fixed order and throws on the first
 * one missing, so a returned holder is always complete. The IDs and field names are easy to
 * confuse: pairs such as image_1 and image1 are distinct IDs for an image and a text view.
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

public final class AuthenticationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the ImageView with ID image_1, not the view with ID image1.
   */
  @NonNull
  public final ImageView image1;

  /**
   * Holds the TextView with ID image1, so field image11 maps to ID image1. The same pattern
   * applies to image21, image31 and image41.
   */
  @NonNull
  public final TextView image11;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView image21;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView image31;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final TextView image41;

  /**
   * view1 to view3 are kept as plain View, so no cast is applied to them and any view class under
   * those IDs is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private AuthenticationLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull TextView image11, @NonNull ImageView image2, @NonNull TextView image21,
      @NonNull ImageView image3, @NonNull TextView image31, @NonNull ImageView image4,
      @NonNull TextView image41, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image11 = image11;
    this.image2 = image2;
    this.image21 = image21;
    this.image3 = image3;
    this.image31 = image31;
    this.image4 = image4;
    this.image41 = image41;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.authentication_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups alternate between each image_N ImageView and its imageN TextView for N from 1 to 4,
    // then view1 to view3. The first null breaks out with id naming that view.
    missingId: {
      id = R.id.image_1;
      ImageView image1 = (ImageView) rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      // This lookup uses ID image1 and casts the result to TextView. Swapping it with image_1
      // would make one of the two casts throw a ClassCastException.
      id = R.id.image1;
      TextView image11 = (TextView) rootView.findViewById(id);
      if (image11 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = (ImageView) rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image2;
      TextView image21 = (TextView) rootView.findViewById(id);
      if (image21 == null) {
        break missingId;
      }

      id = R.id.image_3;
      ImageView image3 = (ImageView) rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image3;
      TextView image31 = (TextView) rootView.findViewById(id);
      if (image31 == null) {
        break missingId;
      }

      id = R.id.image_4;
      ImageView image4 = (ImageView) rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image4;
      TextView image41 = (TextView) rootView.findViewById(id);
      if (image41 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; the other eleven arguments are in constructor order,
      // which differs from alphabetical field order.
      return new AuthenticationLayoutBinding((LinearLayout) rootView, image1, image11, image2,
          image21, image3, image31, image4, image41, view1, view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
