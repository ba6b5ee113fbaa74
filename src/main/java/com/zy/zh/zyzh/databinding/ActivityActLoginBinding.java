/*
 * Binds the activity_act_login layout: a CircleImageView from the de.hdodenhof library, a
 * Lock9View and three text views. inflate passes the new tree to bind. bind looks up the five ids
 * in field order and throws a NullPointerException naming the first one absent. Otherwise every
 * field is non-null.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.act.Lock9View;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityActLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView image;

  /**
   * The view with id lock_9_view must be of this class, or the implicit cast of findViewById's
   * result throws ClassCastException.
   */
  @NonNull
  public final Lock9View lock9View;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQita;

  private ActivityActLoginBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView image,
      @NonNull Lock9View lock9View, @NonNull TextView tvLoginTips, @NonNull TextView tvPhone,
      @NonNull TextView tvQita) {
    this.rootView = rootView;
    this.image = image;
    this.lock9View = lock9View;
    this.tvLoginTips = tvLoginTips;
    this.tvPhone = tvPhone;
    this.tvQita = tvQita;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attachment happens only through the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_act_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActLoginBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return, and id still holds the failed lookup. For example, it holds
    // R.id.tv_qita if only that view is missing.
    missingId: {
      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lock_9_view;
      Lock9View lock9View = rootView.findViewById(id);
      if (lock9View == null) {
        break missingId;
      }

      id = R.id.tv_login_tips;
      TextView tvLoginTips = rootView.findViewById(id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qita;
      TextView tvQita = rootView.findViewById(id);
      if (tvQita == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException.
      return new ActivityActLoginBinding((LinearLayout) rootView, image, lock9View, tvLoginTips,
          tvPhone, tvQita);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
