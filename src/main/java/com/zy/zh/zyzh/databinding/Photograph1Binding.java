/*
 * Binds the photograph1 layout, a RelativeLayout root, to twelve child views: a FrameLayout, a
 * TextView, four ImageViews, two LinearLayouts, three RelativeLayouts and one plain View. inflate
 * creates the tree and calls bind. bind searches for each ID in the fixed order below and stops at
 * the first one missing, so a returned binding never holds null. The fields are final and set
 * once, so they keep pointing at the same views for the life of the binding.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class Photograph1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cameraPreviewLayout;

  @NonNull
  public final TextView idBrank;

  @NonNull
  public final ImageView imageAnimation;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView imageView;

  /**
   * include is looked up with findViewById like every other field. The view carrying this ID must
   * be a LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout include;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relative3;

  @NonNull
  public final ImageView reset;

  /**
   * Held as a plain View, so the view with the ID view_top can be of any type. Callers must cast
   * it to use subtype methods.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so instances are built only by bind after all twelve lookups have succeeded.
   */
  private Photograph1Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cameraPreviewLayout, @NonNull TextView idBrank,
      @NonNull ImageView imageAnimation, @NonNull ImageView imageButton,
      @NonNull ImageView imageView, @NonNull LinearLayout include, @NonNull LinearLayout linear,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relative1,
      @NonNull RelativeLayout relative3, @NonNull ImageView reset, @NonNull View viewTop) {
    this.rootView = rootView;
    this.cameraPreviewLayout = cameraPreviewLayout;
    this.idBrank = idBrank;
    this.imageAnimation = imageAnimation;
    this.imageButton = imageButton;
    this.imageView = imageView;
    this.include = include;
    this.linear = linear;
    this.relative = relative;
    this.relative1 = relative1;
    this.relative3 = relative3;
    this.reset = reset;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Photograph1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Photograph1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by hand below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.photograph1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Photograph1Binding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the first missing view can be reported by name.
    int id;
    // Lookups run in the fixed order below, and only the first missing view is reported. If both
    // image_animation and reset are absent, the block exits at image_animation, and reset and
    // view_top are never searched.
    missingId: {
      id = R.id.camera_preview_layout;
      FrameLayout cameraPreviewLayout = rootView.findViewById(id);
      if (cameraPreviewLayout == null) {
        break missingId;
      }

      id = R.id.id_brank;
      TextView idBrank = rootView.findViewById(id);
      if (idBrank == null) {
        break missingId;
      }

      id = R.id.image_animation;
      ImageView imageAnimation = rootView.findViewById(id);
      if (imageAnimation == null) {
        break missingId;
      }

      // This ID is spelled imageButton, unlike the snake_case IDs around it. The reference must
      // match the layout's ID exactly, or the lookup returns null and bind throws.
      id = R.id.imageButton;
      ImageView imageButton = rootView.findViewById(id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include;
      LinearLayout include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative3;
      RelativeLayout relative3 = rootView.findViewById(id);
      if (relative3 == null) {
        break missingId;
      }

      id = R.id.reset;
      ImageView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      // Any view type is accepted here, so only a missing view_top can fail this step, never a
      // type mismatch.
      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share the ImageView or
      // RelativeLayout type, so a swap would still compile but would bind the wrong view to a
      // field.
      return new Photograph1Binding((RelativeLayout) rootView, cameraPreviewLayout, idBrank,
          imageAnimation, imageButton, imageView, include, linear, relative, relative1, relative3,
          reset, viewTop);
    }
    // Reached only after a break, with id holding the failed lookup. getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
