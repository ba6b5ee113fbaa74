/*
 * Holds typed references to the ten required views of the activity_send_idcode layout under a
 * LinearLayout root: six ImageViews and four TextViews. The two inflate overloads create the
 * hierarchy and end in bind, and bind may also be called on an existing root. bind checks each
 * view in the order of the constructor's parameters and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first view it could not find.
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

public final class ActivitySendIdcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageF;

  @NonNull
  public final ImageView imageFDel;

  @NonNull
  public final ImageView imageS;

  @NonNull
  public final ImageView imageSDel;

  @NonNull
  public final ImageView imageZ;

  @NonNull
  public final ImageView imageZDel;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvZ;

  /**
   * Private, so instances exist only through bind, which has already checked every argument for
   * null.
   */
  private ActivitySendIdcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageF,
      @NonNull ImageView imageFDel, @NonNull ImageView imageS, @NonNull ImageView imageSDel,
      @NonNull ImageView imageZ, @NonNull ImageView imageZDel, @NonNull TextView tvF,
      @NonNull TextView tvS, @NonNull TextView tvSend, @NonNull TextView tvZ) {
    this.rootView = rootView;
    this.imageF = imageF;
    this.imageFDel = imageFDel;
    this.imageS = imageS;
    this.imageSDel = imageSDel;
    this.imageZ = imageZ;
    this.imageZDel = imageZDel;
    this.tvF = tvF;
    this.tvS = tvS;
    this.tvSend = tvSend;
    this.tvZ = tvZ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, typed as LinearLayout instead of View.
    return rootView;
  }

  @NonNull
  public static ActivitySendIdcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are built from the root's layout_ attributes during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendIdcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the root is added to the parent at most once, by
    // addView; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_idcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendIdcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order matters only for the message: if both image_s and tv_z are absent, the break
    // happens at image_s, and only image_s is named.
    missingId: {
      id = R.id.image_f;
      ImageView imageF = rootView.findViewById(id);
      if (imageF == null) {
        break missingId;
      }

      id = R.id.image_f_del;
      ImageView imageFDel = rootView.findViewById(id);
      if (imageFDel == null) {
        break missingId;
      }

      id = R.id.image_s;
      ImageView imageS = rootView.findViewById(id);
      if (imageS == null) {
        break missingId;
      }

      id = R.id.image_s_del;
      ImageView imageSDel = rootView.findViewById(id);
      if (imageSDel == null) {
        break missingId;
      }

      id = R.id.image_z;
      ImageView imageZ = rootView.findViewById(id);
      if (imageZ == null) {
        break missingId;
      }

      id = R.id.image_z_del;
      ImageView imageZDel = rootView.findViewById(id);
      if (imageZDel == null) {
        break missingId;
      }

      id = R.id.tv_f;
      TextView tvF = rootView.findViewById(id);
      if (tvF == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = rootView.findViewById(id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_z;
      TextView tvZ = rootView.findViewById(id);
      if (tvZ == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all ten lookups.
      return new ActivitySendIdcodeBinding((LinearLayout) rootView, imageF, imageFDel, imageS,
          imageSDel, imageZ, imageZDel, tvF, tvS, tvSend, tvZ);
    }
    // getResourceName turns the last id tried into a package:type/entry name, so the exception
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
