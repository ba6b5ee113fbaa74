/*
 * Connects the activity_personal_info layout to typed fields: a CircleImageView, image views,
 * LinearLayout and RelativeLayout rows and text views, eighteen in all next to a private root.
 * Callers obtain a binding from inflate, which inflates the layout and passes its root on, or from
 * bind with a root they already hold. bind looks each view up once in field order and either
 * returns a binding with every field set or throws, so no partly filled binding is ever returned;
 * the fields are final and the object holds nothing else.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Private construction means every instance comes from bind, directly or through inflate.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView rather than plain ImageView; bind requires the view under the image
   * id to be that class.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView imageDown1;

  @NonNull
  public final ImageView imageDown2;

  @NonNull
  public final ImageView imageDown3;

  @NonNull
  public final ImageView imageDown4;

  @NonNull
  public final ImageView imageXb;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relative2;

  @NonNull
  public final RelativeLayout relative3;

  @NonNull
  public final RelativeLayout relative4;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNl;

  @NonNull
  public final TextView tvXb;

  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView image, @NonNull ImageView imageDown1,
      @NonNull ImageView imageDown2, @NonNull ImageView imageDown3, @NonNull ImageView imageDown4,
      @NonNull ImageView imageXb, @NonNull LinearLayout linear1, @NonNull LinearLayout linear2,
      @NonNull LinearLayout linear3, @NonNull LinearLayout linear4,
      @NonNull RelativeLayout relative1, @NonNull RelativeLayout relative2,
      @NonNull RelativeLayout relative3, @NonNull RelativeLayout relative4,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvNl,
      @NonNull TextView tvXb) {
    this.rootView = rootView;
    this.image = image;
    this.imageDown1 = imageDown1;
    this.imageDown2 = imageDown2;
    this.imageDown3 = imageDown3;
    this.imageDown4 = imageDown4;
    this.imageXb = imageXb;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.relative1 = relative1;
    this.relative2 = relative2;
    this.relative3 = relative3;
    this.relative4 = relative4;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvNl = tvNl;
    this.tvXb = tvXb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, already checked to be a LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root; passing
    // the parent anyway lets the inflater derive the root's layout parameters from it.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The block is left only through a break, and id then names the view that was not found; if
    // all eighteen lookups hit, the return inside is reached. For example, with image_down1
    // through image_down3 present and image_down4 absent, the error names image_down4, and linear1
    // onward are not looked up.
    missingId: {
      id = R.id.image;
      // The found view is cast to CircleImageView on assignment, so a plain ImageView with this id
      // throws ClassCastException rather than being reported missing.
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_down1;
      ImageView imageDown1 = rootView.findViewById(id);
      if (imageDown1 == null) {
        break missingId;
      }

      id = R.id.image_down2;
      ImageView imageDown2 = rootView.findViewById(id);
      if (imageDown2 == null) {
        break missingId;
      }

      id = R.id.image_down3;
      ImageView imageDown3 = rootView.findViewById(id);
      if (imageDown3 == null) {
        break missingId;
      }

      id = R.id.image_down4;
      ImageView imageDown4 = rootView.findViewById(id);
      if (imageDown4 == null) {
        break missingId;
      }

      id = R.id.image_xb;
      ImageView imageXb = rootView.findViewById(id);
      if (imageXb == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = rootView.findViewById(id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear4;
      LinearLayout linear4 = rootView.findViewById(id);
      if (linear4 == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative2;
      RelativeLayout relative2 = rootView.findViewById(id);
      if (relative2 == null) {
        break missingId;
      }

      id = R.id.relative3;
      RelativeLayout relative3 = rootView.findViewById(id);
      if (relative3 == null) {
        break missingId;
      }

      id = R.id.relative4;
      RelativeLayout relative4 = rootView.findViewById(id);
      if (relative4 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nl;
      TextView tvNl = rootView.findViewById(id);
      if (tvNl == null) {
        break missingId;
      }

      id = R.id.tv_xb;
      TextView tvXb = rootView.findViewById(id);
      if (tvXb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup, so a root of another class
      // fails even with all views present.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, image, imageDown1, imageDown2,
          imageDown3, imageDown4, imageXb, linear1, linear2, linear3, linear4, relative1, relative2,
          relative3, relative4, tvAddress, tvName, tvNl, tvXb);
    }
    // getResourceName expands the numeric id to package:type/entry for the message; an id these
    // resources do not know would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
