/*
 * Wraps the commom_list_order_dialog layout, a LinearLayout root holding a RelativeLayout, a
 * ListView, two ImageViews and two TextViews. inflate builds the tree, attaches it to a parent
 * only when asked, and calls bind. bind resolves the six children from addRelative through tvTitle
 * in order and builds the binding only if every one is present; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class CommomListOrderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addRelative;

  /**
   * Must be a ListView in the layout, since bind assigns the lookup result to this type.
   */
  @NonNull
  public final ListView dialogContentList;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageTips;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, which has already resolved every view.
   */
  private CommomListOrderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addRelative, @NonNull ListView dialogContentList,
      @NonNull ImageView imageBack, @NonNull ImageView imageTips, @NonNull TextView tvAdd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addRelative = addRelative;
    this.dialogContentList = dialogContentList;
    this.imageBack = imageBack;
    this.imageTips = imageTips;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommomListOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommomListOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; the branch below does that once, only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.commom_list_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommomListOrderDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Order matters for the error: if addRelative and dialogContentList exist but imageBack does
    // not, id is R.id.image_back when the block is left.
    missingId: {
      id = R.id.add_relative;
      RelativeLayout addRelative = rootView.findViewById(id);
      if (addRelative == null) {
        break missingId;
      }

      id = R.id.dialog_content_list;
      ListView dialogContentList = rootView.findViewById(id);
      if (dialogContentList == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_tips;
      ImageView imageTips = rootView.findViewById(id);
      if (imageTips == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new CommomListOrderDialogBinding((LinearLayout) rootView, addRelative,
          dialogContentList, imageBack, imageTips, tvAdd, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
