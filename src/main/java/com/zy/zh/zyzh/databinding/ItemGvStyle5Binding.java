/*
 * Exposes the views of the item_gv_style5 layout as final fields: an ImageView, two TextViews and
 * a RoundRelativeLayout under a LinearLayout root. Inflation goes through bind. bind looks up each
 * child by id in the order they are declared. A missing child ends the lookup at once and becomes
 * a NullPointerException whose message holds that id's resource name, so no partly filled holder
 * is ever returned.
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
import com.zy.zh.zyzh.view.RoundRelativeLayout;

public final class ItemGvStyle5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gvItemIv;

  @NonNull
  public final TextView gvItemTv;

  @NonNull
  public final TextView gvItemTvContent;

  @NonNull
  public final RoundRelativeLayout rlBg;

  private ItemGvStyle5Binding(@NonNull LinearLayout rootView, @NonNull ImageView gvItemIv,
      @NonNull TextView gvItemTv, @NonNull TextView gvItemTvContent,
      @NonNull RoundRelativeLayout rlBg) {
    this.rootView = rootView;
    this.gvItemIv = gvItemIv;
    this.gvItemTv = gvItemTv;
    this.gvItemTvContent = gvItemTvContent;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGvStyle5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the root comes back unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGvStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the returned view as this layout's root; the optional parent
    // only drives the layout params.
    View root = inflater.inflate(R.layout.item_gv_style5, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGvStyle5Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If the image view is missing, the later three lookups never run and gv_item_iv is the id
      // reported.
      ImageView gvItemIv = rootView.findViewById(R.id.gv_item_iv);
      if (gvItemIv == null) {
        id = R.id.gv_item_iv;
        break missingId;
      }
      TextView gvItemTv = rootView.findViewById(R.id.gv_item_tv);
      if (gvItemTv == null) {
        id = R.id.gv_item_tv;
        break missingId;
      }
      TextView gvItemTvContent = rootView.findViewById(R.id.gv_item_tv_content);
      if (gvItemTvContent == null) {
        id = R.id.gv_item_tv_content;
        break missingId;
      }
      RoundRelativeLayout rlBg = rootView.findViewById(R.id.rl_bg);
      if (rlBg == null) {
        id = R.id.rl_bg;
        break missingId;
      }
      // rootView has to be a LinearLayout for this cast; any other root type throws
      // ClassCastException.
      return new ItemGvStyle5Binding((LinearLayout) rootView, gvItemIv, gvItemTv, gvItemTvContent,
          rlBg);
    }
    // id always holds the value set just before the break, so the message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
