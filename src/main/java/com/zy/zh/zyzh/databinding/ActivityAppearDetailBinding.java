/*
 * Binds the activity_appear_detail layout to eight views: two LinearLayouts, an ImageView, two
 * ListViews and three TextViews. inflate builds the tree from the layout and passes the root to
 * bind. bind checks the ids in a fixed order, so the first missing one is the one the exception
 * reports. Only when all eight resolve does it build the holder with the root and every view.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityAppearDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appearLl;

  @NonNull
  public final ImageView imageShuxian;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ListView listveiw;

  @NonNull
  public final ListView listveiw2;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  private ActivityAppearDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appearLl, @NonNull ImageView imageShuxian, @NonNull LinearLayout linear,
      @NonNull ListView listveiw, @NonNull ListView listveiw2, @NonNull TextView tvNotify,
      @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appearLl = appearLl;
    this.imageShuxian = imageShuxian;
    this.linear = linear;
    this.listveiw = listveiw;
    this.listveiw2 = listveiw2;
    this.tvNotify = tvNotify;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppearDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets layout params from no container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppearDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the addView below is the one place the root joins a
    // parent, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_appear_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppearDetailBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Example: if both listveiw and tv_send are absent, the break comes at the fourth check. id
    // still holds R.id.listveiw and the message names it; tv_send is never looked up.
    missingId: {
      id = R.id.appear_ll;
      LinearLayout appearLl = rootView.findViewById(id);
      if (appearLl == null) {
        break missingId;
      }

      id = R.id.image_shuxian;
      ImageView imageShuxian = rootView.findViewById(id);
      if (imageShuxian == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.listveiw;
      ListView listveiw = rootView.findViewById(id);
      if (listveiw == null) {
        break missingId;
      }

      id = R.id.listveiw2;
      ListView listveiw2 = rootView.findViewById(id);
      if (listveiw2 == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = rootView.findViewById(id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself becomes rootView; casting it assumes the layout's top element is a
      // LinearLayout.
      return new ActivityAppearDetailBinding((LinearLayout) rootView, appearLl, imageShuxian,
          linear, listveiw, listveiw2, tvNotify, tvSend, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
