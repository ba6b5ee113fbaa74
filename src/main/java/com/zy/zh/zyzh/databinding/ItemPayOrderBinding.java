/*
 * Wraps the item_pay_order layout so callers reach three child views through typed final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass it to bind,
 * which finds each child by ID, throws if one is absent, and only then stores the references. bind
 * can also be called on a root that was inflated elsewhere, but that root must be a LinearLayout.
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

public final class ItemPayOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView text;

  private ItemPayOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView handle,
      @NonNull RelativeLayout rl, @NonNull TextView text) {
    this.rootView = rootView;
    this.handle = handle;
    this.rl = rl;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout parameters.
    // Attaching happens below, and only when asked; it then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is written before every lookup, so at a break it still holds the ID that failed. For
    // example, if handle is found but rl is not, the message names rl and text is never searched
    // for.
    missingId: {
      id = R.id.handle;
      ImageView handle = rootView.findViewById(id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a LinearLayout, even after every
      // child has been found.
      return new ItemPayOrderBinding((LinearLayout) rootView, handle, rl, text);
    }
    // getResourceName gives a package:type/entry string, so the message ends in a form like id/rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
