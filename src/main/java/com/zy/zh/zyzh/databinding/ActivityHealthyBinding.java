/*
 * Wraps the activity_healthy layout so callers reach its root LinearLayout and six child views
 * through typed final fields instead of repeated lookups. inflate builds the view tree and hands
 * it to bind, and bind can also be called on a tree that already exists; bind resolves every child
 * once and the constructor only stores the results.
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

public final class ActivityHealthyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvIdCode;

  @NonNull
  public final TextView tvOkNo;

  @NonNull
  public final TextView tvRbg;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvYuanyin;

  /**
   * Only bind calls this, after every lookup has returned a view, so each field is set once and
   * none is null.
   */
  private ActivityHealthyBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvIdCode, @NonNull TextView tvOkNo, @NonNull TextView tvRbg,
      @NonNull TextView tvSend, @NonNull TextView tvYuanyin) {
    this.rootView = rootView;
    this.image = image;
    this.tvIdCode = tvIdCode;
    this.tvOkNo = tvOkNo;
    this.tvRbg = tvRbg;
    this.tvSend = tvSend;
    this.tvYuanyin = tvYuanyin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take layout params from the
    // parent without adding the view to it. A true attachToParent needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_healthy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_idCode;
      TextView tvIdCode = rootView.findViewById(id);
      if (tvIdCode == null) {
        break missingId;
      }

      id = R.id.tv_ok_no;
      TextView tvOkNo = rootView.findViewById(id);
      if (tvOkNo == null) {
        break missingId;
      }

      id = R.id.tv_rbg;
      TextView tvRbg = rootView.findViewById(id);
      if (tvRbg == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_yuanyin;
      TextView tvYuanyin = rootView.findViewById(id);
      if (tvYuanyin == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new ActivityHealthyBinding((LinearLayout) rootView, image, tvIdCode, tvOkNo, tvRbg,
          tvSend, tvYuanyin);
    }
    // Reached only through a break, so id still holds the first constant not found. For example,
    // if image and tv_idCode exist but tv_ok_no does not, the message carries the full resource
    // name of R.id.tv_ok_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
