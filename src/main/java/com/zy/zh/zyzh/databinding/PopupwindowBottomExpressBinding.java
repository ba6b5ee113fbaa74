/*
 * Wraps the R.layout.popupwindow_bottom_express tree: a RelativeLayout root with a nested
 * RelativeLayout, two TextViews and a WheelView from the com.wx.wheelview library. Inflation
 * always goes through bind. bind resolves the four children in order and returns an instance only
 * when all exist; otherwise it throws with the name of the first missing ID.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wx.wheelview.widget.WheelView;
import com.zy.zh.zyzh.R;

public final class PopupwindowBottomExpressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomTitle;

  @NonNull
  public final TextView expressOk;

  @NonNull
  public final TextView expressTv;

  @NonNull
  public final WheelView wheelview;

  private PopupwindowBottomExpressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomTitle, @NonNull TextView expressOk,
      @NonNull TextView expressTv, @NonNull WheelView wheelview) {
    this.rootView = rootView;
    this.bottomTitle = bottomTitle;
    this.expressOk = expressOk;
    this.expressTv = expressTv;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowBottomExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowBottomExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root comes back unattached; addView attaches it
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.popupwindow_bottom_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowBottomExpressBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it identifies the failing view. With
    // bottom_title and express_ok present but express_tv missing, the message names express_tv and
    // wheelview is never searched.
    missingId: {
      id = R.id.bottom_title;
      RelativeLayout bottomTitle = rootView.findViewById(id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.express_ok;
      TextView expressOk = rootView.findViewById(id);
      if (expressOk == null) {
        break missingId;
      }

      id = R.id.express_tv;
      TextView expressTv = rootView.findViewById(id);
      if (expressTv == null) {
        break missingId;
      }

      id = R.id.wheelview;
      WheelView wheelview = rootView.findViewById(id);
      if (wheelview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though all four children resolved.
      return new PopupwindowBottomExpressBinding((RelativeLayout) rootView, bottomTitle, expressOk,
          expressTv, wheelview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
