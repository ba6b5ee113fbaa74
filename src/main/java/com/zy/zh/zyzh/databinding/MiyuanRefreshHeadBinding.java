/*
 * Binds the miyuan_refresh_head layout, rooted in a LinearLayout, to one ImageView and two
 * TextView fields. inflate creates the layout and passes it to bind, which looks up iv_show,
 * mLastUpdateText and txt in that order and throws naming the first one missing.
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

public final class MiyuanRefreshHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView mLastUpdateText;

  @NonNull
  public final TextView txt;

  private MiyuanRefreshHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow,
      @NonNull TextView mLastUpdateText, @NonNull TextView txt) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.mLastUpdateText = mLastUpdateText;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiyuanRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiyuanRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching happens through addView below, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.miyuan_refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiyuanRefreshHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break lands after this block with id set to the failing lookup. If txt alone is absent,
    // the first two views are found and the message names txt.
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.mLastUpdateText;
      TextView mLastUpdateText = rootView.findViewById(id);
      if (mLastUpdateText == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The root's type is not checked above, so a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new MiyuanRefreshHeadBinding((LinearLayout) rootView, ivShow, mLastUpdateText, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
