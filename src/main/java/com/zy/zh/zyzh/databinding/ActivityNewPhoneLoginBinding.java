/*
 * Inflates the activity_new_phone_login layout, or wraps an already inflated view, and keeps
 * typed, final references to its RelativeLayout root and five child views. Both inflate overloads
 * lead to bind, which looks up every child before the private constructor runs, so a binding is
 * built only when all of them exist.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityNewPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSend;

  private ActivityNewPhoneLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView imageClose, @NonNull LinearLayout linear,
      @NonNull TextView tvPhone, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageClose = imageClose;
    this.linear = linear;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container; whoever attaches it
    // later decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params here and
    // attaching is done by hand below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_new_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPhoneLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout's top view to be
      // a RelativeLayout, otherwise this fails with ClassCastException instead of the missing-view
      // error.
      return new ActivityNewPhoneLoginBinding((RelativeLayout) rootView, checkbox, imageClose,
          linear, tvPhone, tvSend);
    }
    // Leaving the block at the first absent lookup means only that one id is reported, even if
    // later ones are missing too; getResourceName gives it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
