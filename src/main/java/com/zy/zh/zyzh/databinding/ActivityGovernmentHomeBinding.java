/*
 * Finds the views of the activity_government_home layout once and keeps them in public final
 * fields, so callers can use the GIF view, send image, layouts and text views without searching
 * the tree again. The two inflate methods build the view tree and pass its root to bind. bind
 * looks up every child by id and either calls the private constructor or throws. getRoot returns
 * the outer LinearLayout that the lookups started from.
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

import pl.droidsonroids.gif.GifImageView;

public final class ActivityGovernmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView faceGif;

  @NonNull
  public final ImageView imageSend;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all ten lookups have produced non-null views.
   */
  private ActivityGovernmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView faceGif, @NonNull ImageView imageSend, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout relativeTop, @NonNull LinearLayout top, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvSend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.faceGif = faceGif;
    this.imageSend = imageSend;
    this.relative = relative;
    this.relativeTop = relativeTop;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGovernmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGovernmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, because with attach set it would return
    // parent instead of the layout root, and bind must receive the root; parent is still passed so
    // its layout parameters apply.
    View root = inflater.inflate(R.layout.activity_government_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGovernmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.face_gif;
      // The generic result is cast on assignment, so a view with this id but another class throws
      // ClassCastException rather than being reported as missing.
      GifImageView faceGif = rootView.findViewById(id);
      if (faceGif == null) {
        break missingId;
      }

      id = R.id.image_send;
      ImageView imageSend = rootView.findViewById(id);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = rootView.findViewById(id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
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

      // The root is cast only after every lookup succeeds; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ActivityGovernmentHomeBinding((LinearLayout) rootView, faceGif, imageSend,
          relative, relativeTop, top, tv1, tv2, tv3, tvSend, tvTitle);
    }
    // id still holds the first id that failed: if tv2 and tv_title are both absent, tv2 is checked
    // first and its name, ending in id/tv2, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
