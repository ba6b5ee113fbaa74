/*
 * Binds the activity_exaine_no layout, exposing its two ImageViews and two TextViews as final
 * public fields under a LinearLayout root. inflate creates the tree and delegates to bind. bind
 * can also wrap a tree inflated elsewhere, such as a view passed to setContentView. The lookups
 * run in the order image_f, image_z, tv_send, tv_tips and stop at the first view not found.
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

public final class ActivityExaineNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageF;

  @NonNull
  public final ImageView imageZ;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, which passes only non-null views found in the tree.
   */
  private ActivityExaineNoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageF,
      @NonNull ImageView imageZ, @NonNull TextView tvSend, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.imageF = imageF;
    this.imageZ = imageZ;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExaineNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExaineNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that bind receives the layout root; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exaine_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExaineNoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block jumps past the return to the error path, with id left at the
    // failing lookup. For example, if tv_send is absent, image_f and image_z resolve, id becomes
    // R.id.tv_send, and tv_tips is never searched.
    missingId: {
      id = R.id.image_f;
      ImageView imageF = rootView.findViewById(id);
      if (imageF == null) {
        break missingId;
      }

      id = R.id.image_z;
      ImageView imageZ = rootView.findViewById(id);
      if (imageZ == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityExaineNoBinding((LinearLayout) rootView, imageF, imageZ, tvSend, tvTips);
    }
    // The exception carries the resource name of the failing ID, not the bare integer, so the
    // message shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
