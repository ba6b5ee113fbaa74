/*
 * Binds the face identity success layout, a LinearLayout root with three text views and one image
 * view, to typed public fields. Callers either inflate, which creates the view tree and passes it
 * to bind, or call bind on a tree they already have. bind searches the root for four ids in a
 * fixed order and builds the binding only when all are found, otherwise it throws naming the first
 * missing id. No state is kept besides the final view references.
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

public final class ActivityFaceIdentitySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final ImageView faceResultIv;

  @NonNull
  public final TextView faceResultTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Private; instances come from bind alone, so every field is non-null once the object exists.
   */
  private ActivityFaceIdentitySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codeTv, @NonNull ImageView faceResultIv, @NonNull TextView faceResultTv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.faceResultIv = faceResultIv;
    this.faceResultTv = faceResultTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceIdentitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceIdentitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_face_identity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceIdentitySuccessBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    missingId: {
      // The lookups go code_tv, face_result_iv, face_result_tv, name_tv, so the id reported is the
      // earliest missing one in that order even if several are absent.
      id = R.id.code_tv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.face_result_iv;
      ImageView faceResultIv = rootView.findViewById(id);
      if (faceResultIv == null) {
        break missingId;
      }

      id = R.id.face_result_tv;
      TextView faceResultTv = rootView.findViewById(id);
      if (faceResultTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityFaceIdentitySuccessBinding((LinearLayout) rootView, codeTv, faceResultIv,
          faceResultTv, nameTv);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; it throws
    // Resources.NotFoundException instead if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
