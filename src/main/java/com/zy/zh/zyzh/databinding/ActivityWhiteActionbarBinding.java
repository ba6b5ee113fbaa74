/*
 * Binds the activity_white_actionbar layout, whose root RelativeLayout is itself the action bar
 * container, to typed fields for its two title texts and its back, right and down images. Both
 * inflate methods end in bind. bind resolves each child once in a fixed order and builds the
 * binding only when all five lookups succeed; otherwise it throws, naming the first missing ID.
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

public final class ActivityWhiteActionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView: bind takes the root itself for this field instead of
   * looking it up, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout actionbarLayoutId;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final TextView barTitleRight;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView titleDown;

  private ActivityWhiteActionbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbarLayoutId, @NonNull TextView barTitle,
      @NonNull TextView barTitleRight, @NonNull ImageView imageBack, @NonNull ImageView imageRight,
      @NonNull ImageView titleDown) {
    this.rootView = rootView;
    this.actionbarLayoutId = actionbarLayoutId;
    this.barTitle = barTitle;
    this.barTitleRight = barTitleRight;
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
  public static ActivityWhiteActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhiteActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout parameters suited to that
    // parent; the third argument stays false and attaching is done by hand below, so one path
    // serves both cases.
    View root = inflater.inflate(R.layout.activity_white_actionbar, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhiteActionbarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is needed here because the root serves as the action bar layout; a root of
      // another class fails this cast with ClassCastException before any child is checked.
      RelativeLayout actionbarLayoutId = (RelativeLayout) rootView;

      id = R.id.bar_title;
      TextView barTitle = (TextView) rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.bar_title_right;
      TextView barTitleRight = (TextView) rootView.findViewById(id);
      if (barTitleRight == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = (ImageView) rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = (ImageView) rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.title_down;
      ImageView titleDown = (ImageView) rootView.findViewById(id);
      if (titleDown == null) {
        break missingId;
      }

      return new ActivityWhiteActionbarBinding((RelativeLayout) rootView, actionbarLayoutId,
          barTitle, barTitleRight, imageBack, imageRight, titleDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
