/*
 * Gives typed access to four views of the activity_new_phone_code layout, one of which is a
 * CodeEditView from the NewAccount.view package. inflate creates R.layout.activity_new_phone_code
 * and passes its root to bind. bind requires codeEditView, image_close, tv and tv_tips, in that
 * order, and throws an exception naming the first one that is missing. The root must be a
 * RelativeLayout.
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

import com.zy.zh.zyzh.NewAccount.view.CodeEditView;
import com.zy.zh.zyzh.R;

public final class ActivityNewPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout's view with id codeEditView must be a CodeEditView, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CodeEditView codeEditView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTips;

  /**
   * Reached only through bind after all four lookups succeed, so no field is null.
   */
  private ActivityNewPhoneCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull CodeEditView codeEditView, @NonNull ImageView imageClose, @NonNull TextView tv,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.codeEditView = codeEditView;
    this.imageClose = imageClose;
    this.tv = tv;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here and done in the next step; a given parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_new_phone_code, parent, false);
    // Needs a non-null parent when the flag is true, because addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPhoneCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If codeEditView is found but image_close is not, id is R.id.image_close at the break, and tv
    // and tv_tips are never looked up.
    missingId: {
      id = R.id.codeEditView;
      CodeEditView codeEditView = rootView.findViewById(id);
      if (codeEditView == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type.
      return new ActivityNewPhoneCodeBinding((RelativeLayout) rootView, codeEditView, imageClose,
          tv, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never hold an incomplete binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
