/*
 * Binds the face verification layout, a LinearLayout root with a FrameLayout, a text view, an
 * image view, an included toolbar and another text view, to typed public fields. inflate creates
 * the tree and calls bind, which finds each child by id in a fixed order and throws on the first
 * one missing. The included toolbar is not stored as a view: its root is found by id and passed to
 * the toolbar's own binding class, and that nested binding is what this class keeps. All fields
 * are final references set once.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityFaceVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout facePreview;

  @NonNull
  public final TextView faceTip;

  @NonNull
  public final ImageView image1;

  /**
   * A nested binding rather than a view; callers reach the toolbar's children through it.
   */
  @NonNull
  public final ActivityActionbarBinding includeToolbar;

  @NonNull
  public final TextView tvOperaDes;

  /**
   * Private; built only by bind, once every child and the nested binding exist.
   */
  private ActivityFaceVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout facePreview, @NonNull TextView faceTip, @NonNull ImageView image1,
      @NonNull ActivityActionbarBinding includeToolbar, @NonNull TextView tvOperaDes) {
    this.rootView = rootView;
    this.facePreview = facePreview;
    this.faceTip = faceTip;
    this.image1 = image1;
    this.includeToolbar = includeToolbar;
    this.tvOperaDes = tvOperaDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_face_verification, parent, false);
    // The root is added here by hand, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceVerificationBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.face_preview;
      FrameLayout facePreview = rootView.findViewById(id);
      if (facePreview == null) {
        break missingId;
      }

      id = R.id.face_tip;
      TextView faceTip = rootView.findViewById(id);
      if (faceTip == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as a plain View because it is only handed on to the toolbar binding, which does
      // its own typed lookups.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // This runs before tv_opera_des is checked, so if the nested bind throws, that exception
      // reaches the caller instead of this method's message, even when tv_opera_des is also
      // absent.
      ActivityActionbarBinding binding_includeToolbar = ActivityActionbarBinding.bind(includeToolbar);

      id = R.id.tv_opera_des;
      TextView tvOperaDes = rootView.findViewById(id);
      if (tvOperaDes == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityFaceVerificationBinding((LinearLayout) rootView, facePreview, faceTip,
          image1, binding_includeToolbar, tvOperaDes);
    }
    // The id named here is the first missing one among face_preview, face_tip, image_1,
    // include_toolbar and tv_opera_des, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
