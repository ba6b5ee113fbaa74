/*
 * Gives typed access to the activity_login_actionbar layout, a RelativeLayout root holding two
 * TextViews, a divider View and three ImageViews. The inflate paths build the tree and hand its
 * root to bind. Unlike a plain id lookup, actionbarLayoutId is taken from the root itself, so it
 * and getRoot return the same object. Any other missing id stops bind with an exception that names
 * it.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityLoginActionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view under a second name, not a child; setting something on it changes the root.
   */
  @NonNull
  public final RelativeLayout actionbarLayoutId;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final TextView barTitleRight;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView titleDown;

  private ActivityLoginActionbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbarLayoutId, @NonNull TextView barTitle,
      @NonNull TextView barTitleRight, @NonNull View divider, @NonNull ImageView imageBack,
      @NonNull ImageView imageRight, @NonNull ImageView titleDown) {
    this.rootView = rootView;
    this.actionbarLayoutId = actionbarLayoutId;
    this.barTitle = barTitle;
    this.barTitleRight = barTitleRight;
    this.divider = divider;
    this.imageBack = imageBack;
    this.imageRight = imageRight;
    this.titleDown = titleDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToParent is passed as false; adding to the parent, if
    // requested, is done by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginActionbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // No findViewById here: the root is cast directly, which throws ClassCastException if the
      // root is not a RelativeLayout, before any child lookup.
      RelativeLayout actionbarLayoutId = (RelativeLayout) rootView;

      id = R.id.bar_title;
      TextView barTitle = rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.bar_title_right;
      TextView barTitleRight = rootView.findViewById(id);
      if (barTitleRight == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under the divider id is accepted.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // findViewById returns a match of the wrong class as a ClassCastException on assignment, not
      // as a missing id.
      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.title_down;
      ImageView titleDown = rootView.findViewById(id);
      if (titleDown == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as actionbarLayoutId.
      return new ActivityLoginActionbarBinding((RelativeLayout) rootView, actionbarLayoutId,
          barTitle, barTitleRight, divider, imageBack, imageRight, titleDown);
    }
    // Only a break reaches here, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
