/*
 * Gives typed, direct access to the thirteen child views of the activity_set_door_time layout and
 * to its LinearLayout root. Both inflate overloads end in bind. bind looks each view up once by
 * id, in a fixed order, and hands them all to the private constructor. A caller therefore gets
 * either an instance whose every field is non-null or an exception naming the first absent view.
 * Fields are final and set only there, so an instance never changes which views it points to.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivitySetDoorTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch drawableSwitch;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relativeEnd;

  @NonNull
  public final RelativeLayout relativeSt;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RelativeLayout relativeWeek;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSt;

  @NonNull
  public final TextView tvStTime;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only path that creates an instance; that is what guarantees none of
   * these references is null.
   */
  private ActivitySetDoorTimeBinding(@NonNull LinearLayout rootView,
      @NonNull Switch drawableSwitch, @NonNull ImageView image, @NonNull LinearLayout linear,
      @NonNull RelativeLayout relativeEnd, @NonNull RelativeLayout relativeSt,
      @NonNull RelativeLayout relativeTop, @NonNull RelativeLayout relativeWeek,
      @NonNull TextView tvEnd, @NonNull TextView tvEndTime, @NonNull TextView tvSt,
      @NonNull TextView tvStTime, @NonNull TextView tvWeek, @NonNull View view) {
    this.rootView = rootView;
    this.drawableSwitch = drawableSwitch;
    this.image = image;
    this.linear = linear;
    this.relativeEnd = relativeEnd;
    this.relativeSt = relativeSt;
    this.relativeTop = relativeTop;
    this.relativeWeek = relativeWeek;
    this.tvEnd = tvEnd;
    this.tvEndTime = tvEndTime;
    this.tvSt = tvSt;
    this.tvStTime = tvStTime;
    this.tvWeek = tvWeek;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetDoorTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container and the caller must attach it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetDoorTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the layout root itself, not the
    // parent; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_set_door_time, parent, false);
    // Attaching is done here by hand instead; passing true with a null parent makes this addView
    // call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetDoorTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup stores its id before testing the result, so a break leaves id naming the view
    // just missed. For example, if relative_top is absent, drawableSwitch through relativeSt are
    // found, id is R.id.relative_top, and the exception below names it.
    missingId: {
      id = R.id.drawableSwitch;
      Switch drawableSwitch = (Switch) rootView.findViewById(id);
      if (drawableSwitch == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = (LinearLayout) rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.relative_end;
      RelativeLayout relativeEnd = (RelativeLayout) rootView.findViewById(id);
      if (relativeEnd == null) {
        break missingId;
      }

      id = R.id.relative_st;
      RelativeLayout relativeSt = (RelativeLayout) rootView.findViewById(id);
      if (relativeSt == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = (RelativeLayout) rootView.findViewById(id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.relative_week;
      RelativeLayout relativeWeek = (RelativeLayout) rootView.findViewById(id);
      if (relativeWeek == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_st;
      TextView tvSt = (TextView) rootView.findViewById(id);
      if (tvSt == null) {
        break missingId;
      }

      id = R.id.tv_st_time;
      TextView tvStTime = (TextView) rootView.findViewById(id);
      if (tvStTime == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = (TextView) rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.view;
      // Kept as a plain View with no cast, so whatever widget carries this id is accepted.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ActivitySetDoorTimeBinding((LinearLayout) rootView, drawableSwitch, image, linear,
          relativeEnd, relativeSt, relativeTop, relativeWeek, tvEnd, tvEndTime, tvSt, tvStTime,
          tvWeek, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
