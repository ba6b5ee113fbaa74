/*
 * Binds the violation_regulations_item layout: one ImageView and three TextViews under a
 * LinearLayout root. Both inflate overloads end in bind, which looks the views up in field order
 * and builds the binding only when all four are found. The private constructor leaves bind as the
 * only way to get an instance, so a missing view makes bind throw instead of returning a binding
 * with a null field.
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

public final class ViolationRegulationsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeName;

  private ViolationRegulationsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView tvName, @NonNull TextView tvType,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.image = image;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViolationRegulationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViolationRegulationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater generate layout params from the parent
    // while still returning the inflated root for bind.
    View root = inflater.inflate(R.layout.violation_regulations_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViolationRegulationsItemBinding bind(@NonNull View rootView) {
    // Left holding the last id tried; for example, if image and tv_name resolve but tv_type does
    // not, the message names tv_type.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another class throws ClassCastException.
      return new ViolationRegulationsItemBinding((LinearLayout) rootView, image, tvName, tvType,
          tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
