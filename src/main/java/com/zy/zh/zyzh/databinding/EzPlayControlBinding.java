/*
 * Binds a player control bar: a LinearLayout holding a play button, quality button, fullscreen
 * button, a RelativeLayout container and three plain View separators. The inflate overloads create
 * ez_play_control and pass it to bind, which also accepts an existing view. bind resolves seven
 * ids in order and fills realplayControlRl with the root itself, so that field and getRoot return
 * the same object. The instance is built only once every lookup succeeds; otherwise a
 * NullPointerException names the first missing id.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

/**
 * Each field is final and assigned once by the private constructor, which only bind calls.
 */
@SuppressWarnings("ConstantConditions")
public final class EzPlayControlBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fullscreenButton;

  /**
   * mirrorLine, qualityLine and soundLine are typed as plain View, so any view class with the
   * matching id satisfies the lookup.
   */
  @NonNull
  public final View mirrorLine;

  @NonNull
  public final View qualityLine;

  @NonNull
  public final LinearLayout realplayControlRl;

  @NonNull
  public final ImageView realplayPlayBtn;

  @NonNull
  public final Button realplayQualityBtn;

  @NonNull
  public final RelativeLayout relativeRealplayPla;

  @NonNull
  public final View soundLine;

  private EzPlayControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fullscreenButton, @NonNull View mirrorLine, @NonNull View qualityLine,
      @NonNull LinearLayout realplayControlRl, @NonNull ImageView realplayPlayBtn,
      @NonNull Button realplayQualityBtn, @NonNull RelativeLayout relativeRealplayPla,
      @NonNull View soundLine) {
    this.rootView = rootView;
    this.fullscreenButton = fullscreenButton;
    this.mirrorLine = mirrorLine;
    this.qualityLine = qualityLine;
    this.realplayControlRl = realplayControlRl;
    this.realplayPlayBtn = realplayPlayBtn;
    this.realplayQualityBtn = realplayQualityBtn;
    this.relativeRealplayPla = relativeRealplayPla;
    this.soundLine = soundLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the bar is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.ez_play_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzPlayControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups sets which id is reported: a missing fullscreen_button is named even
      // if later views are also absent.
      id = R.id.fullscreen_button;
      ImageView fullscreenButton = rootView.findViewById(id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.mirror_line;
      // A plain View target never fails the cast, so only absence can trigger the exception here.
      View mirrorLine = rootView.findViewById(id);
      if (mirrorLine == null) {
        break missingId;
      }

      id = R.id.quality_line;
      View qualityLine = rootView.findViewById(id);
      if (qualityLine == null) {
        break missingId;
      }

      // The root layout itself is the control bar.
      LinearLayout realplayControlRl = (LinearLayout) rootView;

      id = R.id.realplay_play_btn;
      // A view at realplay_play_btn that is not an ImageView throws ClassCastException on
      // assignment, before the null check.
      ImageView realplayPlayBtn = rootView.findViewById(id);
      if (realplayPlayBtn == null) {
        break missingId;
      }

      id = R.id.realplay_quality_btn;
      // The quality control must be a Button; a TextView or other class at this id fails the
      // assignment cast.
      Button realplayQualityBtn = rootView.findViewById(id);
      if (realplayQualityBtn == null) {
        break missingId;
      }

      id = R.id.relative_realplay_pla;
      RelativeLayout relativeRealplayPla = rootView.findViewById(id);
      if (relativeRealplayPla == null) {
        break missingId;
      }

      id = R.id.sound_line;
      View soundLine = rootView.findViewById(id);
      if (soundLine == null) {
        break missingId;
      }

      // Both the rootView argument and realplayControlRl are the same view, cast twice; a
      // non-LinearLayout root throws ClassCastException at the earlier cast.
      return new EzPlayControlBinding((LinearLayout) rootView, fullscreenButton, mirrorLine,
          qualityLine, realplayControlRl, realplayPlayBtn, realplayQualityBtn, relativeRealplayPla,
          soundLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only sound_line is missing, every other lookup passes, id is left at
    // R.id.sound_line, and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
