/*
 * Binds the view tree of R.layout.photograph and keeps references to thirteen children, among them
 * a SurfaceView, image and text views, and nested layouts. The include child is not stored as a
 * plain View: it is wrapped by ActivityActionbarBinding, so its contents are reached through that
 * nested binding. Both inflate overloads end in bind, which checks every lookup before the private
 * constructor runs, so every field is non-null once an instance exists.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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

public final class PhotographBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idBrank;

  @NonNull
  public final SurfaceView idGraphSfv;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as the nested binding built from the include view, not as the view itself.
   */
  @NonNull
  public final ActivityActionbarBinding include;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final LinearLayout relative2;

  @NonNull
  public final RelativeLayout relative3;

  @NonNull
  public final ImageView reset;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private PhotographBinding(@NonNull RelativeLayout rootView, @NonNull TextView idBrank,
      @NonNull SurfaceView idGraphSfv, @NonNull ImageView imageButton, @NonNull ImageView imageView,
      @NonNull ActivityActionbarBinding include, @NonNull LinearLayout linear,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relative1,
      @NonNull LinearLayout relative2, @NonNull RelativeLayout relative3, @NonNull ImageView reset,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.idBrank = idBrank;
    this.idGraphSfv = idGraphSfv;
    this.imageButton = imageButton;
    this.imageView = imageView;
    this.include = include;
    this.linear = linear;
    this.relative = relative;
    this.relative1 = relative1;
    this.relative2 = relative2;
    this.relative3 = relative3;
    this.reset = reset;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotographBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new root rather than parent. The parent is
    // still used for LayoutParams, and attaching is done below.
    View root = inflater.inflate(R.layout.photograph, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotographBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for failed lookups. id is assigned before each search,
    // so breaking out leaves it naming the first view that was not found, and the code after the
    // block turns that id into the exception message.
    missingId: {
      id = R.id.id_brank;
      TextView idBrank = rootView.findViewById(id);
      if (idBrank == null) {
        break missingId;
      }

      id = R.id.id_graph_sfv;
      // findViewById casts to the declared type at this assignment, so a view with this id that is
      // not a SurfaceView raises ClassCastException rather than taking the missing-id path.
      SurfaceView idGraphSfv = rootView.findViewById(id);
      if (idGraphSfv == null) {
        break missingId;
      }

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
      // Fetched as a plain View because it is handed straight to ActivityActionbarBinding.bind
      // rather than stored.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything this call throws surfaces ahead of a
      // missing linear, relative or later view.
      ActivityActionbarBinding binding_include = ActivityActionbarBinding.bind(include);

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

      id = R.id.relative2;
      LinearLayout relative2 = rootView.findViewById(id);
      if (relative2 == null) {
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

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups succeed, so a root of
      // another type fails with ClassCastException at this point.
      return new PhotographBinding((RelativeLayout) rootView, idBrank, idGraphSfv, imageButton,
          imageView, binding_include, linear, relative, relative1, relative2, relative3, reset, tv1,
          tv2);
    }
    // getResourceName gives the package-qualified name of id, in a form such as package:id/reset,
    // so the message identifies the view by name and not just by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
