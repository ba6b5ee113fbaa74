/*
 * Binds the activity_aply_card_add layout to its LinearLayout root plus five views: an ImageView,
 * two MyListView instances, a RelativeLayout and a TextView. inflate and bind share one path:
 * inflation, optional attachment to a parent, then ordered lookups. Those lookups either yield a
 * fully populated binding or throw with the first absent id.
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

public final class ActivityAplyCardAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  /**
   * mylistView1 and mylistView2 are separate ids of the same MyListView type; each must be that
   * class in the layout, or its lookup throws ClassCastException.
   */
  @NonNull
  public final MyListView mylistView1;

  @NonNull
  public final MyListView mylistView2;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvSend;

  private ActivityAplyCardAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull MyListView mylistView1, @NonNull MyListView mylistView2,
      @NonNull RelativeLayout relative, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.image1 = image1;
    this.mylistView1 = mylistView1;
    this.mylistView2 = mylistView2;
    this.relative = relative;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAplyCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAplyCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; if attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_aply_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAplyCardAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run image1, mylistView1, mylistView2, relative, tv_send. Example: if mylistView2
      // is absent, the first two succeed and the exception names R.id.mylistView2.
      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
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

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only once all five views were found; the root cast then requires a LinearLayout.
      return new ActivityAplyCardAddBinding((LinearLayout) rootView, image1, mylistView1,
          mylistView2, relative, tvSend);
    }
    // Runs only on failure, converting the int id into the readable name used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
