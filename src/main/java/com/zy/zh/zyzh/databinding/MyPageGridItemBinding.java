/*
 * Binds the R.layout.my_page_grid_item hierarchy: a LinearLayout root containing six views, namely
 * image, llMenu, name, relativeMessage, the RoundRelativeLayout rrlItemMyPageMessageRed, and
 * tvCount. inflate creates the tree, optionally attaches it, and calls bind. bind resolves the six
 * ids in order and reaches the private constructor only when none is missing; otherwise it throws,
 * naming the first absent id.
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
import com.zy.zh.zyzh.view.RoundRelativeLayout;

public final class MyPageGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout relativeMessage;

  @NonNull
  public final RoundRelativeLayout rrlItemMyPageMessageRed;

  @NonNull
  public final TextView tvCount;

  private MyPageGridItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout llMenu, @NonNull TextView name,
      @NonNull RelativeLayout relativeMessage,
      @NonNull RoundRelativeLayout rrlItemMyPageMessageRed, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.image = image;
    this.llMenu = llMenu;
    this.name = name;
    this.relativeMessage = relativeMessage;
    this.rrlItemMyPageMessageRed = rrlItemMyPageMessageRed;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root with its concrete LinearLayout type, narrower than the View that the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static MyPageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout parameters. With attachToParent false here, the call
    // returns the inflated root, which is what bind must receive.
    View root = inflater.inflate(R.layout.my_page_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPageGridItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.relative_message;
      RelativeLayout relativeMessage = rootView.findViewById(id);
      if (relativeMessage == null) {
        break missingId;
      }

      id = R.id.rrl_item_my_page_message_red;
      // The lookup casts to the imported RoundRelativeLayout type, so a view under this id of any
      // other class throws ClassCastException at this assignment.
      RoundRelativeLayout rrlItemMyPageMessageRed = rootView.findViewById(id);
      if (rrlItemMyPageMessageRed == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new MyPageGridItemBinding((LinearLayout) rootView, image, llMenu, name,
          relativeMessage, rrlItemMyPageMessageRed, tvCount);
    }
    // Example: if rrl_item_my_page_message_red is absent, the four earlier checks pass, id is
    // R.id.rrl_item_my_page_message_red at the break, tv_count is never looked up, and the message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
