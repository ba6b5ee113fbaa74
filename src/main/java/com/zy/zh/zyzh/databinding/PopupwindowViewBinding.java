/*
 * Binds R.layout.popupwindow_view, a LinearLayout root with one TextView under ID paste. Inflation
 * goes through bind, which looks up that single child and throws a NullPointerException carrying
 * its resource name if it is missing.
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

public final class PopupwindowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paste;

  private PopupwindowViewBinding(@NonNull LinearLayout rootView, @NonNull TextView paste) {
    this.rootView = rootView;
    this.paste = paste;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView does it instead, and
    // parent must not be null.
    View root = inflater.inflate(R.layout.popupwindow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paste;
      TextView paste = rootView.findViewById(id);
      if (paste == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new PopupwindowViewBinding((LinearLayout) rootView, paste);
    }
    // Only reached when paste is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
