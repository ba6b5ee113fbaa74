/*
 * Binds the activity_pharmacy layout's ListView and two TextViews to public final fields, keeping
 * the root private behind getRoot. inflate builds the hierarchy and passes the root to bind, which
 * returns a full binding or throws on the first absent view.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityPharmacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listveiw;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvArea;

  private ActivityPharmacyBinding(@NonNull LinearLayout rootView, @NonNull ListView listveiw,
      @NonNull TextView tv, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.listveiw = listveiw;
    this.tv = tv;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching is left to the addView
    // call so bind gets this layout's root.
    View root = inflater.inflate(R.layout.activity_pharmacy, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPharmacyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks to the throw with id still set; for example, if listveiw and tv exist
    // but tv_area does not, the message names tv_area.
    missingId: {
      id = R.id.listveiw;
      ListView listveiw = rootView.findViewById(id);
      if (listveiw == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a LinearLayout fails only after all three
      // lookups succeed.
      return new ActivityPharmacyBinding((LinearLayout) rootView, listveiw, tv, tvArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
