/*
 * Binds the activity_add_family layout: an EditText, an ImageView and a TextView on a LinearLayout
 * root. inflate hands the new tree to bind. bind fetches et_idCode, image and tv_ok in that order
 * and returns a binding only when all three exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityAddFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIdCode;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvOk;

  private ActivityAddFamilyBinding(@NonNull LinearLayout rootView, @NonNull EditText etIdCode,
      @NonNull ImageView image, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etIdCode = etIdCode;
    this.image = image;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false applies its layout parameters without attaching.
    // The explicit addView below does the attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_add_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFamilyBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block lands on the throw with id still set to the failed lookup. For
    // example, it holds R.id.image when only the image view is missing.
    missingId: {
      id = R.id.et_idCode;
      EditText etIdCode = rootView.findViewById(id);
      if (etIdCode == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAddFamilyBinding((LinearLayout) rootView, etIdCode, image, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
