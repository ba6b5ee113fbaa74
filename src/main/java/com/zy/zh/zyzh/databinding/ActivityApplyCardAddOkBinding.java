/*
 * Binds the activity_apply_card_add_ok layout to nine views: two ImageViews, two MyListView
 * instances and five TextViews. inflate builds the tree and hands the root to bind. bind looks the
 * ids up one after another and either returns a holder of final references with the root, or
 * throws a NullPointerException naming the first id that did not resolve. The holder keeps no
 * other state, so getRoot and the fields return the same view objects for its whole life.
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
import com.zy.zh.zyzh.view.MyListView;

public final class ActivityApplyCardAddOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageShuxian;

  @NonNull
  public final ImageView imageShuxian1;

  /**
   * Typed as MyListView, so the lookup in bind throws ClassCastException if the view under
   * mylistView1 is not a MyListView instance.
   */
  @NonNull
  public final MyListView mylistView1;

  @NonNull
  public final MyListView mylistView2;

  @NonNull
  public final TextView tvAdd1;

  @NonNull
  public final TextView tvAdd2;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTop2;

  private ActivityApplyCardAddOkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageShuxian, @NonNull ImageView imageShuxian1,
      @NonNull MyListView mylistView1, @NonNull MyListView mylistView2, @NonNull TextView tvAdd1,
      @NonNull TextView tvAdd2, @NonNull TextView tvSend, @NonNull TextView tvTop,
      @NonNull TextView tvTop2) {
    this.rootView = rootView;
    this.imageShuxian = imageShuxian;
    this.imageShuxian1 = imageShuxian1;
    this.mylistView1 = mylistView1;
    this.mylistView2 = mylistView2;
    this.tvAdd1 = tvAdd1;
    this.tvAdd2 = tvAdd2;
    this.tvSend = tvSend;
    this.tvTop = tvTop;
    this.tvTop2 = tvTop2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCardAddOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCardAddOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attachToParent true adds the root
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_card_add_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCardAddOkBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Example: a layout lacking mylistView2 and tv_top2 stops at mylistView2, the fourth check, so
    // the exception names mylistView2 even though tv_top2 is also absent.
    missingId: {
      id = R.id.image_shuxian;
      ImageView imageShuxian = rootView.findViewById(id);
      if (imageShuxian == null) {
        break missingId;
      }

      id = R.id.image_shuxian1;
      ImageView imageShuxian1 = rootView.findViewById(id);
      if (imageShuxian1 == null) {
        break missingId;
      }

      id = R.id.mylistView1;
      MyListView mylistView1 = rootView.findViewById(id);
      if (mylistView1 == null) {
        break missingId;
      }

      id = R.id.mylistView2;
      MyListView mylistView2 = rootView.findViewById(id);
      if (mylistView2 == null) {
        break missingId;
      }

      id = R.id.tv_add1;
      TextView tvAdd1 = rootView.findViewById(id);
      if (tvAdd1 == null) {
        break missingId;
      }

      id = R.id.tv_add2;
      TextView tvAdd2 = rootView.findViewById(id);
      if (tvAdd2 == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_top2;
      TextView tvTop2 = rootView.findViewById(id);
      if (tvTop2 == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityApplyCardAddOkBinding((LinearLayout) rootView, imageShuxian, imageShuxian1,
          mylistView1, mylistView2, tvAdd1, tvAdd2, tvSend, tvTop, tvTop2);
    }
    // Reached only through a break, so id holds the failing lookup's id; getResourceName expands
    // it to the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
