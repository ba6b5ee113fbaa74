/*
 * Binds the activity_modify_family layout: a LinearLayout root, an EditText et_name and an
 * ImageView image. inflate feeds the tree to bind. bind looks both up in that order, returning a
 * binding or throwing with the first missing id.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityModifyFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the lookup accepts that class or any subclass of it.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView image;

  private ActivityModifyFamilyBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.etName = etName;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below, not the inflater, attaches root, so bind gets the LinearLayout itself; a null
    // parent fails if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyFamilyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // Runs only after et_name was found, so if both views are missing the exception reports
      // et_name.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new ActivityModifyFamilyBinding((LinearLayout) rootView, etName, image);
    }
    // Only the break leads here, and getResourceName turns id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
