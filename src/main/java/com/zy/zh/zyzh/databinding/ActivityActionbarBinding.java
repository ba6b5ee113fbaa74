/*
 * Binds the activity_actionbar layout, whose RelativeLayout root is exposed twice: through getRoot
 * and as actionbarLayoutId. Layouts that include it, such as the about screen, call bind on the
 * included view. bind looks up five child ids in order and throws a NullPointerException naming
 * the first missing one.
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

public final class ActivityActionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. It is filled by a cast rather than an id lookup, so no missing-id
   * check covers it.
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

  private ActivityActionbarBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionbarBinding bind(@NonNull View rootView) {
    // The root view itself is the actionbar layout
    RelativeLayout actionbarLayoutId = (RelativeLayout) rootView;

    // id tracks the current lookup, so the exception message names the view that failed.
    int id;
    missingId: {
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

      // rootView is cast again for the first argument. Both casts yield the same object.
      return new ActivityActionbarBinding((RelativeLayout) rootView, actionbarLayoutId, barTitle,
          barTitleRight, imageBack, imageRight, titleDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
