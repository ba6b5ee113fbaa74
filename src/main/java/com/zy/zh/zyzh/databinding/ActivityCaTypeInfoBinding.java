/*
 * Binds the activity_ca_type_info layout, whose one required child is a PhotoView with id
 * government_item_iv_process. inflate builds the tree and bind locates that view under a
 * LinearLayout root before calling the private constructor. If the view is absent, the method
 * throws instead of returning a partial binding.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.zy.zh.zyzh.R;

public final class ActivityCaTypeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as the PhotoView library class, so the layout must declare that class for
   * the cast in bind to pass.
   */
  @NonNull
  public final PhotoView governmentItemIvProcess;

  private ActivityCaTypeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView governmentItemIvProcess) {
    this.rootView = rootView;
    this.governmentItemIvProcess = governmentItemIvProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams. Adding to it happens separately, so the value returned
    // is always the new root.
    View root = inflater.inflate(R.layout.activity_ca_type_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaTypeInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the looked-up value so the error message can report it.
      id = R.id.government_item_iv_process;
      PhotoView governmentItemIvProcess = (PhotoView) rootView.findViewById(id);
      if (governmentItemIvProcess == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ActivityCaTypeInfoBinding((LinearLayout) rootView, governmentItemIvProcess);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
