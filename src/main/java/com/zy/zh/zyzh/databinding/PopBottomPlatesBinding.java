/*
 * Binds R.layout.pop_bottom_plates, a LinearLayout root holding a title RelativeLayout, two
 * TextViews and a WheelView from the com.wx.wheelview library. inflate produces the tree and
 * passes it to bind, which resolves the four children and fails fast if any of them is missing.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wx.wheelview.widget.WheelView;
import com.zy.zh.zyzh.R;

public final class PopBottomPlatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomTitle;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView okBtn;

  /**
   * Typed as the library WheelView, and the lookup in bind casts to this type, so the layout must
   * declare that class for this id.
   */
  @NonNull
  public final WheelView wheelview;

  private PopBottomPlatesBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomTitle, @NonNull TextView cancelBtn, @NonNull TextView okBtn,
      @NonNull WheelView wheelview) {
    this.rootView = rootView;
    this.bottomTitle = bottomTitle;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBottomPlatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomPlatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new root itself, and parent only provides LayoutParams until the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_bottom_plates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBottomPlatesBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in order. A null breaks out with id naming the view that was not found, and the
    // lines after the block build the exception from it.
    missingId: {
      id = R.id.bottom_title;
      RelativeLayout bottomTitle = rootView.findViewById(id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.wheelview;
      WheelView wheelview = rootView.findViewById(id);
      if (wheelview == null) {
        break missingId;
      }

      return new PopBottomPlatesBinding((LinearLayout) rootView, bottomTitle, cancelBtn, okBtn,
          wheelview);
    }
    // For instance, a missing wheelview leaves id as R.id.wheelview, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
