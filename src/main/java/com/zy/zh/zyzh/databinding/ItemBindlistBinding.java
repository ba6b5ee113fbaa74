/*
 * Binds R.layout.item_bindlist, a LinearLayout root holding one ImageView and three TextViews.
 * bind checks all four before construction. Either inflate overload passes the new tree to bind,
 * and the private constructor is reached only through bind, so every instance has its four views
 * non-null.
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

public final class ItemBindlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogImg;

  @NonNull
  public final TextView tvBindTime;

  @NonNull
  public final TextView tvCancelBind;

  @NonNull
  public final TextView tvName;

  /**
   * Private: instances come only from bind, which has already checked each argument for null.
   */
  private ItemBindlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogImg,
      @NonNull TextView tvBindTime, @NonNull TextView tvCancelBind, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogImg = ivLogImg;
    this.tvBindTime = tvBindTime;
    this.tvCancelBind = tvCancelBind;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches only through the addView call below.
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_bindlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindlistBinding bind(@NonNull View rootView) {
    int id;
    // Returning inside the block skips the error code. The block is left otherwise only by a
    // break, with id set to the ID just searched.
    missingId: {
      id = R.id.iv_logImg;
      ImageView ivLogImg = rootView.findViewById(id);
      if (ivLogImg == null) {
        break missingId;
      }

      id = R.id.tv_bindTime;
      TextView tvBindTime = rootView.findViewById(id);
      if (tvBindTime == null) {
        break missingId;
      }

      id = R.id.tv_cancelBind;
      TextView tvCancelBind = rootView.findViewById(id);
      if (tvCancelBind == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBindlistBinding((LinearLayout) rootView, ivLogImg, tvBindTime, tvCancelBind,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
