/*
 * Binds the activity_convenient_pay_add layout: a LinearLayout root holding a CheckBox, an
 * EditTextWithDel, an ImageView, a nested LinearLayout, a RelativeLayout and five TextViews.
 * Instances come from the inflate overloads, which inflate the layout and call bind, or from bind
 * on an already inflated view. bind looks up each id in declaration order and throws a
 * NullPointerException naming the first missing id, so every field of a returned binding is
 * non-null.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivityConvenientPayAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Project-specific EditTextWithDel; the lookup in bind checks the found view against this class,
   * so the layout must declare that type under et_code.
   */
  @NonNull
  public final EditTextWithDel etCode;

  @NonNull
  public final ImageView image;

  /**
   * A nested LinearLayout found under R.id.linear, separate from the private root.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relativeTop;

  /**
   * Bound to R.id.tv_ and not to R.id.tv; tv1 holds the view under R.id.tv, so these field names
   * are shifted against their ids.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  private ActivityConvenientPayAddBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull EditTextWithDel etCode, @NonNull ImageView image,
      @NonNull LinearLayout linear, @NonNull RelativeLayout relativeTop, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tvCheck, @NonNull TextView tvName,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.image = image;
    this.linear = linear;
    this.relativeTop = relativeTop;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvCheck = tvCheck;
    this.tvName = tvName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvenientPayAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityConvenientPayAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own top view, which bind then casts to LinearLayout;
    // true would return parent instead.
    View root = inflater.inflate(R.layout.activity_convenient_pay_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvenientPayAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditTextWithDel etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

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

      id = R.id.relative_top;
      RelativeLayout relativeTop = rootView.findViewById(id);
      if (relativeTop == null) {
        break missingId;
      }

      // The id with the trailing underscore fills the field tv; swapping these two lookups would
      // exchange which view each field refers to.
      id = R.id.tv_;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // R.id.tv fills tv1, not tv; callers reaching for the view with id tv must use tv1.
      id = R.id.tv;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Argument order matches the constructor, including tv before tv1; the cast requires the
      // root to be a LinearLayout.
      return new ActivityConvenientPayAddBinding((LinearLayout) rootView, checkbox, etCode, image,
          linear, relativeTop, tv, tv1, tvCheck, tvName, tvSend);
    }
    // id still holds the last id tried, so the message names the view that was not found, e.g.
    // et_code when only checkbox exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
