/*
 * Binds the activity_teacher_appear layout to eight typed fields: two ImageViews, two
 * LinearLayouts and four TextViews. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the IDs in a fixed order and returns a new instance only when all eight are
 * present, otherwise throwing with the first absent ID.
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

public final class ActivityTeacherAppearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  /**
   * Declared as TextView, so the view with ID radio1 must be a TextView or a subclass for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final TextView radio1;

  @NonNull
  public final TextView radio2;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvSend;

  /**
   * Private; reached only from bind, after every argument has passed its null check.
   */
  private ActivityTeacherAppearBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull LinearLayout linear1, @NonNull LinearLayout linear2,
      @NonNull TextView radio1, @NonNull TextView radio2, @NonNull TextView tvClassName,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.tvClassName = tvClassName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherAppearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherAppearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The attachToParent flag only drives the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_appear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherAppearBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the ID of the lookup in progress, so on a break it names the absent view.
    // For instance, if only radio2 is missing, image1 through radio1 succeed and the message
    // reports radio2.
    missingId: {
      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.radio1;
      TextView radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      TextView radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityTeacherAppearBinding((LinearLayout) rootView, image1, image2, linear1,
          linear2, radio1, radio2, tvClassName, tvSend);
    }
    // getResourceName converts the stored numeric ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
