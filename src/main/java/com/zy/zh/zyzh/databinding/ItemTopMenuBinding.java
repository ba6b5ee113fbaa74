/*
 * Binds item_top_menu, a LinearLayout root with one ImageView and one TextView held as final
 * fields. Both inflate overloads lead into bind. bind looks up first_item_iv and then
 * first_item_tv, and throws a NullPointerException naming the first absent ID, so a built binding
 * always holds both views.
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

public final class ItemTopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstItemIv;

  @NonNull
  public final TextView firstItemTv;

  private ItemTopMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstItemIv,
      @NonNull TextView firstItemTv) {
    this.rootView = rootView;
    this.firstItemIv = firstItemIv;
    this.firstItemTv = firstItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; parent, if any, only yields layout
    // parameters. addView below attaches when asked and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // If first_item_iv is missing, id still holds its value when the block is left, so the message
    // names first_item_iv and first_item_tv is never searched for.
    missingId: {
      id = R.id.first_item_iv;
      ImageView firstItemIv = rootView.findViewById(id);
      if (firstItemIv == null) {
        break missingId;
      }

      id = R.id.first_item_tv;
      TextView firstItemTv = rootView.findViewById(id);
      if (firstItemTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the inflated root is not a LinearLayout, even
      // though both children were found.
      return new ItemTopMenuBinding((LinearLayout) rootView, firstItemIv, firstItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
