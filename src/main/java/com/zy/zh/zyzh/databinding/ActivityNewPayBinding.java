/*
 * Gives typed access to the views of the activity_new_pay layout, whose root is a LinearLayout.
 * inflate builds R.layout.activity_new_pay and passes the root to bind, and code that already
 * holds the view calls bind directly. bind checks fifteen ids in a fixed order and builds the
 * object only when all of them resolve. If one is missing, it throws with that id's resource name.
 * No lookup result is kept if an exception is thrown.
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
import com.zy.zh.zyzh.view.MyListView;

public final class ActivityNewPayBinding implements ViewBinding {
  /**
   * The view bind was given, returned by getRoot; all public fields are views found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageAli;

  @NonNull
  public final ImageView imageDzzh;

  @NonNull
  public final ImageView imageWx;

  @NonNull
  public final LinearLayout linearBank;

  @NonNull
  public final LinearLayout linearWxAli;

  @NonNull
  public final LinearLayout linearYue;

  /**
   * Typed as the custom MyListView, so the view with id mylistView must be of that class or bind
   * fails on the assignment.
   */
  @NonNull
  public final MyListView mylistView;

  @NonNull
  public final RelativeLayout relativeAdd;

  @NonNull
  public final RelativeLayout relativeAli;

  @NonNull
  public final RelativeLayout relativeWx;

  @NonNull
  public final RelativeLayout relativeYe;

  /**
   * Maps to resource id tv_1: the underscore before the digit is dropped in the field name.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private constructor reached only from bind once every view is known to be present, so the
   * final fields are never null.
   */
  private ActivityNewPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAdd,
      @NonNull ImageView imageAli, @NonNull ImageView imageDzzh, @NonNull ImageView imageWx,
      @NonNull LinearLayout linearBank, @NonNull LinearLayout linearWxAli,
      @NonNull LinearLayout linearYue, @NonNull MyListView mylistView,
      @NonNull RelativeLayout relativeAdd, @NonNull RelativeLayout relativeAli,
      @NonNull RelativeLayout relativeWx, @NonNull RelativeLayout relativeYe, @NonNull TextView tv1,
      @NonNull TextView tvNum, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.imageAdd = imageAdd;
    this.imageAli = imageAli;
    this.imageDzzh = imageDzzh;
    this.imageWx = imageWx;
    this.linearBank = linearBank;
    this.linearWxAli = linearWxAli;
    this.linearYue = linearYue;
    this.mylistView = mylistView;
    this.relativeAdd = relativeAdd;
    this.relativeAli = relativeAli;
    this.relativeWx = relativeWx;
    this.relativeYe = relativeYe;
    this.tv1 = tv1;
    this.tvNum = tvNum;
    this.tvNumber = tvNumber;
  }

  /**
   * Returns the root typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the layout is created standalone.
   */
  @NonNull
  public static ActivityNewPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here; attaching, when asked for, happens in the next step, and a
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_new_pay, parent, false);
    // Calls addView on parent directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from image_add to tv_number, and the first missing id ends the search.
   */
  @NonNull
  public static ActivityNewPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is assigned before every lookup, so it names the failed view at any break. For example,
    // if image_add, image_ali and image_dzzh are found but image_wx is not, id ends as
    // R.id.image_wx and the last eleven ids are skipped.
    missingId: {
      id = R.id.image_add;
      ImageView imageAdd = rootView.findViewById(id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.image_ali;
      ImageView imageAli = rootView.findViewById(id);
      if (imageAli == null) {
        break missingId;
      }

      id = R.id.image_dzzh;
      ImageView imageDzzh = rootView.findViewById(id);
      if (imageDzzh == null) {
        break missingId;
      }

      id = R.id.image_wx;
      ImageView imageWx = rootView.findViewById(id);
      if (imageWx == null) {
        break missingId;
      }

      id = R.id.linear_bank;
      LinearLayout linearBank = rootView.findViewById(id);
      if (linearBank == null) {
        break missingId;
      }

      id = R.id.linear_wx_ali;
      LinearLayout linearWxAli = rootView.findViewById(id);
      if (linearWxAli == null) {
        break missingId;
      }

      id = R.id.linear_yue;
      LinearLayout linearYue = rootView.findViewById(id);
      if (linearYue == null) {
        break missingId;
      }

      id = R.id.mylistView;
      MyListView mylistView = rootView.findViewById(id);
      if (mylistView == null) {
        break missingId;
      }

      id = R.id.relative_add;
      RelativeLayout relativeAdd = rootView.findViewById(id);
      if (relativeAdd == null) {
        break missingId;
      }

      id = R.id.relative_ali;
      RelativeLayout relativeAli = rootView.findViewById(id);
      if (relativeAli == null) {
        break missingId;
      }

      id = R.id.relative_wx;
      RelativeLayout relativeWx = rootView.findViewById(id);
      if (relativeWx == null) {
        break missingId;
      }

      id = R.id.relative_ye;
      RelativeLayout relativeYe = rootView.findViewById(id);
      if (relativeYe == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only after fifteen successful lookups; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityNewPayBinding((LinearLayout) rootView, imageAdd, imageAli, imageDzzh,
          imageWx, linearBank, linearWxAli, linearYue, mylistView, relativeAdd, relativeAli,
          relativeWx, relativeYe, tv1, tvNum, tvNumber);
    }
    // Resolves the integer id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
