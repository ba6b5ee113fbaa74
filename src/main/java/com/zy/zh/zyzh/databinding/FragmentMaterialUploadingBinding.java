/*
 * Binds the views of the fragment_material_uploading layout to typed fields so callers can reach
 * them without repeated lookups. Either inflate overload produces the layout and hands its root to
 * bind. bind looks up eight views by id in a fixed order and passes them, with the root, to the
 * private constructor. A binding exists only when every one of those views was found; otherwise
 * bind throws before any object is built. The fields are final and set once, so a binding stays
 * tied to the view tree it was made from.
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

public final class FragmentMaterialUploadingBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; outside code reaches it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageDown;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ListView listveiw;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvShang;

  @NonNull
  public final TextView tvSuspend;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  /**
   * Private, so bind is the only way to build one. Several parameters share the TextView type, so
   * the argument order in bind must match this list exactly, because a swap would still compile.
   */
  private FragmentMaterialUploadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageDown, @NonNull LinearLayout linear, @NonNull ListView listveiw,
      @NonNull TextView tvNext, @NonNull TextView tvShang, @NonNull TextView tvSuspend,
      @NonNull TextView tvTips, @NonNull TextView tvTips1) {
    this.rootView = rootView;
    this.imageDown = imageDown;
    this.linear = linear;
    this.listveiw = listveiw;
    this.tvNext = tvNext;
    this.tvShang = tvShang;
    this.tvSuspend = tvSuspend;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. attachToRoot
    // stays false so the view is added at most once, by the step below.
    View root = inflater.inflate(R.layout.fragment_material_uploading, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws a NullPointerException,
      // so callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialUploadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.image_down;
      ImageView imageDown = rootView.findViewById(id);
      if (imageDown == null) {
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

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_shang;
      TextView tvShang = rootView.findViewById(id);
      if (tvShang == null) {
        break missingId;
      }

      id = R.id.tv_suspend;
      TextView tvSuspend = rootView.findViewById(id);
      if (tvSuspend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a RelativeLayout.
      return new FragmentMaterialUploadingBinding((RelativeLayout) rootView, imageDown, linear,
          listveiw, tvNext, tvShang, tvSuspend, tvTips, tvTips1);
    }
    // Reached only through a break, so id holds the first missing view's id. For example, with
    // image_down and linear present but listveiw absent, the message names listveiw in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
