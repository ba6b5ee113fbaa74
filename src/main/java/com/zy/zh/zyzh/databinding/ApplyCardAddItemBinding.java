/*
 * Inflates or binds the apply_card_add_item layout and holds its LinearLayout root with a check
 * box, a delete image and three text views for ID code, name and type. Either inflate overload
 * builds the tree and hands it to bind. bind collects all five children by ID and throws on the
 * first missing one, so callers get either a complete holder or no holder.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ApplyCardAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageDel;

  @NonNull
  public final TextView tvIdCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ApplyCardAddItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView imageDel, @NonNull TextView tvIdCode, @NonNull TextView tvName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageDel = imageDel;
    this.tvIdCode = tvIdCode;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyCardAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyCardAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The optional parent only supplies layout params,
    // and the explicit addView below runs only when attachToParent is true and the parent is
    // non-null.
    View root = inflater.inflate(R.layout.apply_card_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyCardAddItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookup order is check_box, image_del, tv_idCode, tv_name, tv_type. This order decides
    // which ID the error reports when several are missing.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.image_del;
      ImageView imageDel = (ImageView) rootView.findViewById(id);
      if (imageDel == null) {
        break missingId;
      }

      id = R.id.tv_idCode;
      TextView tvIdCode = (TextView) rootView.findViewById(id);
      if (tvIdCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Unlike the RelativeLayout-rooted items, this layout's root is cast to LinearLayout, so the
      // tree passed in must have one at its top.
      return new ApplyCardAddItemBinding((LinearLayout) rootView, checkBox, imageDel, tvIdCode,
          tvName, tvType);
    }
    // The ID is converted to its resource name only on failure, so a successful bind pays no
    // resource-lookup cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
