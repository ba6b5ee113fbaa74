/*
 * Binds the activity_charging_pile_code layout, which has three required children: an EditText
 * et_code, a RelativeLayout relative and a TextView tv_send. inflate creates the view tree and
 * bind searches it in that order before passing the views, with the root cast to LinearLayout, to
 * the private constructor. The first missing id aborts the search and is reported, so a binding
 * never exists without all three views.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityChargingPileCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvSend;

  private ActivityChargingPileCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull RelativeLayout relative, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.relative = relative;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingPileCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingPileCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. Attachment, if asked for, follows
    // below.
    View root = inflater.inflate(R.layout.activity_charging_pile_code, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingPileCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so a later break can report the failed lookup.
      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      // Reached only once et_code was found. If both et_code and relative are missing, only
      // et_code is reported.
      id = R.id.relative;
      RelativeLayout relative = (RelativeLayout) rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ActivityChargingPileCodeBinding((LinearLayout) rootView, etCode, relative, tvSend);
    }
    // Turns the remembered id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
