/*
 * Binds the views of the message_family_list_item layout, whose root is a RelativeLayout, to typed
 * public fields. Both inflate overloads inflate the layout and hand the result to bind, and a view
 * inflated elsewhere can go to bind directly. bind looks up ten child views by ID in a fixed
 * order. It builds the instance only when all ten are found, and otherwise throws naming the first
 * absent ID. The private constructor sets every field once, so a binding keeps the same view
 * references for its lifetime.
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

public final class MessageFamilyListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvHl;

  @NonNull
  public final TextView tvJj;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTy;

  private MessageFamilyListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearTop, @NonNull TextView tvContext,
      @NonNull TextView tvFamilyName, @NonNull TextView tvHl, @NonNull TextView tvJj,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTy) {
    this.rootView = rootView;
    this.image = image;
    this.linear = linear;
    this.linearTop = linearTop;
    this.tvContext = tvContext;
    this.tvFamilyName = tvFamilyName;
    this.tvHl = tvHl;
    this.tvJj = tvJj;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTy = tvTy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFamilyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and the view comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFamilyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while false leaves
    // attaching to the addView below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.message_family_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFamilyListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break skips the return and lands after this block with id still set to the failing lookup,
    // and later IDs are never checked. For example, if only tv_hl is absent, the first five
    // lookups succeed and the exception names tv_hl.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      TextView tvFamilyName = rootView.findViewById(id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_hl;
      TextView tvHl = rootView.findViewById(id);
      if (tvHl == null) {
        break missingId;
      }

      id = R.id.tv_jj;
      TextView tvJj = rootView.findViewById(id);
      if (tvJj == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_ty;
      TextView tvTy = rootView.findViewById(id);
      if (tvTy == null) {
        break missingId;
      }

      // Nothing above checks the root's own type, so a root view that is not a RelativeLayout
      // fails at this cast with ClassCastException.
      return new MessageFamilyListItemBinding((RelativeLayout) rootView, image, linear, linearTop,
          tvContext, tvFamilyName, tvHl, tvJj, tvName, tvTime, tvTy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
