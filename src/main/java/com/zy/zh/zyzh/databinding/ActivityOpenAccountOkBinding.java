/*
 * Binds the activity_open_account_ok layout: a RelativeLayout root with an image, a nested action
 * bar binding and three text views. inflate produces the root and hands it to bind. bind resolves
 * image, top, tv, tv_code and tv_send in that order and throws a NullPointerException naming the
 * first missing ID.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityOpenAccountOkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Holds the nested binding for the view with ID top, built by ActivityActionbarBinding.bind.
   */
  @NonNull
  public final ActivityActionbarBinding top;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSend;

  private ActivityOpenAccountOkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull ActivityActionbarBinding top, @NonNull TextView tv,
      @NonNull TextView tvCode, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.image = image;
    this.top = top;
    this.tv = tv;
    this.tvCode = tvCode;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root. Attaching to a parent happens
    // afterwards through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_account_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountOkBinding bind(@NonNull View rootView) {
    // id tracks the ID currently being searched, so the code after the labeled block can report
    // which one failed.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Built only after the top view is known to exist, so the null check above guards this call.
      ActivityActionbarBinding binding_top = ActivityActionbarBinding.bind(top);

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Runs only when all five views were found. It throws ClassCastException if the root is not
      // a RelativeLayout.
      return new ActivityOpenAccountOkBinding((RelativeLayout) rootView, image, binding_top, tv,
          tvCode, tvSend);
    }
    // For example, if tv_send is the first missing view, the message ends with its id/tv_send
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
