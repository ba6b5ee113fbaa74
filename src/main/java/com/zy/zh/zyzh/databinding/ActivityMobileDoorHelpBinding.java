/*
 * Binds the activity_mobile_door_help layout: a LinearLayout root with two TextViews and one
 * ImageView. inflate passes the tree to bind. bind resolves door_know, door_pic and door_title in
 * that order, then builds an immutable binding or throws, naming the first id it could not find.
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

public final class ActivityMobileDoorHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers read the view directly; the reference is fixed once bind builds
   * the binding.
   */
  @NonNull
  public final TextView doorKnow;

  @NonNull
  public final ImageView doorPic;

  @NonNull
  public final TextView doorTitle;

  private ActivityMobileDoorHelpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView doorKnow, @NonNull ImageView doorPic, @NonNull TextView doorTitle) {
    this.rootView = rootView;
    this.doorKnow = doorKnow;
    this.doorPic = doorPic;
    this.doorTitle = doorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileDoorHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileDoorHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind always gets the
    // inflated LinearLayout. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mobile_door_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileDoorHelpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.door_know;
      TextView doorKnow = rootView.findViewById(id);
      if (doorKnow == null) {
        break missingId;
      }

      id = R.id.door_pic;
      // Cast to ImageView on assignment; a view of another type with id door_pic throws
      // ClassCastException here.
      ImageView doorPic = rootView.findViewById(id);
      if (doorPic == null) {
        break missingId;
      }

      id = R.id.door_title;
      TextView doorTitle = rootView.findViewById(id);
      if (doorTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityMobileDoorHelpBinding((LinearLayout) rootView, doorKnow, doorPic,
          doorTitle);
    }
    // id is the lookup that broke out; if door_pic alone is absent, the message ends in
    // id/door_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
