/*
 * Binds the activity_add_visitors_ok layout: inflate or bind yields an object holding its
 * LinearLayout root plus five views looked up by id, or throws naming the first absent id. Here
 * relative is typed LinearLayout, so the view with id relative must be a LinearLayout in this
 * layout, or its lookup throws ClassCastException.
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

public final class ActivityAddVisitorsOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout relative;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  private ActivityAddVisitorsOkBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout relative, @NonNull TextView tvCardNumber, @NonNull TextView tvName,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.image = image;
    this.relative = relative;
    this.tvCardNumber = tvCardNumber;
    this.tvName = tvName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVisitorsOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVisitorsOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout's own root; parent, if non-null, only
    // contributes layout parameters, and attaching is done just below.
    View root = inflater.inflate(R.layout.activity_add_visitors_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVisitorsOkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go image, relative, tv_cardNumber, tv_name, tv_send. If image is found but
      // relative is not, id is left at R.id.relative, and that name appears in the exception.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.relative;
      LinearLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_cardNumber;
      TextView tvCardNumber = rootView.findViewById(id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast needs the root of the bound tree to be a LinearLayout; otherwise it throws
      // ClassCastException after all five lookups succeed.
      return new ActivityAddVisitorsOkBinding((LinearLayout) rootView, image, relative,
          tvCardNumber, tvName, tvSend);
    }
    // Reached only after a failed lookup; it converts the int id into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
