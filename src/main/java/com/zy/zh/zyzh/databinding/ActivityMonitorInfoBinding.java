/*
 * Binds the activity_monitor_info layout, which has a LinearLayout root, a LinearLayout under id
 * linear and twelve RelativeLayouts. Four of the RelativeLayout ids carry an info_ segment:
 * playback, screenshot, setting and videotape. The other eight are play, playback, px, screen,
 * screenshot, setting, videotape and voice. bind checks the thirteen ids in declaration order,
 * beginning with linear, and calls the private constructor only when all are found, so no instance
 * ever has a null field. Otherwise it throws, naming the first absent id.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

/**
 * Fields are public and final, so callers read views directly and cannot swap them out; only the
 * root stays private behind getRoot.
 */
public final class ActivityMonitorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under id linear, which need not be the root even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relativeInfoPlayback;

  @NonNull
  public final RelativeLayout relativeInfoScreenshot;

  @NonNull
  public final RelativeLayout relativeInfoSetting;

  @NonNull
  public final RelativeLayout relativeInfoVideotape;

  @NonNull
  public final RelativeLayout relativePlay;

  @NonNull
  public final RelativeLayout relativePlayback;

  @NonNull
  public final RelativeLayout relativePx;

  @NonNull
  public final RelativeLayout relativeScreen;

  @NonNull
  public final RelativeLayout relativeScreenshot;

  @NonNull
  public final RelativeLayout relativeSetting;

  @NonNull
  public final RelativeLayout relativeVideotape;

  @NonNull
  public final RelativeLayout relativeVoice;

  /**
   * Takes fourteen views in the same order as the fields. Since many share the RelativeLayout
   * type, swapping two arguments would still compile but mix up the fields, so bind's call must
   * match this order exactly.
   */
  private ActivityMonitorInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear,
      @NonNull RelativeLayout relativeInfoPlayback, @NonNull RelativeLayout relativeInfoScreenshot,
      @NonNull RelativeLayout relativeInfoSetting, @NonNull RelativeLayout relativeInfoVideotape,
      @NonNull RelativeLayout relativePlay, @NonNull RelativeLayout relativePlayback,
      @NonNull RelativeLayout relativePx, @NonNull RelativeLayout relativeScreen,
      @NonNull RelativeLayout relativeScreenshot, @NonNull RelativeLayout relativeSetting,
      @NonNull RelativeLayout relativeVideotape, @NonNull RelativeLayout relativeVoice) {
    this.rootView = rootView;
    this.linear = linear;
    this.relativeInfoPlayback = relativeInfoPlayback;
    this.relativeInfoScreenshot = relativeInfoScreenshot;
    this.relativeInfoSetting = relativeInfoSetting;
    this.relativeInfoVideotape = relativeInfoVideotape;
    this.relativePlay = relativePlay;
    this.relativePlayback = relativePlayback;
    this.relativePx = relativePx;
    this.relativeScreen = relativeScreen;
    this.relativeScreenshot = relativeScreenshot;
    this.relativeSetting = relativeSetting;
    this.relativeVideotape = relativeVideotape;
    this.relativeVoice = relativeVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens afterwards, and bind then runs on the
    // inflated root rather than on parent.
    View root = inflater.inflate(R.layout.activity_monitor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // linear is looked up first; if it is absent, none of the twelve RelativeLayout ids is
      // searched.
      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      // The four info_ ids are checked before the plain ones, so if both relative_info_setting and
      // relative_setting are missing, the error names relative_info_setting.
      id = R.id.relative_info_playback;
      RelativeLayout relativeInfoPlayback = rootView.findViewById(id);
      if (relativeInfoPlayback == null) {
        break missingId;
      }

      id = R.id.relative_info_screenshot;
      RelativeLayout relativeInfoScreenshot = rootView.findViewById(id);
      if (relativeInfoScreenshot == null) {
        break missingId;
      }

      id = R.id.relative_info_setting;
      RelativeLayout relativeInfoSetting = rootView.findViewById(id);
      if (relativeInfoSetting == null) {
        break missingId;
      }

      id = R.id.relative_info_videotape;
      RelativeLayout relativeInfoVideotape = rootView.findViewById(id);
      if (relativeInfoVideotape == null) {
        break missingId;
      }

      id = R.id.relative_play;
      RelativeLayout relativePlay = rootView.findViewById(id);
      if (relativePlay == null) {
        break missingId;
      }

      id = R.id.relative_playback;
      RelativeLayout relativePlayback = rootView.findViewById(id);
      if (relativePlayback == null) {
        break missingId;
      }

      // As an example of the stop point: with relative_px absent, bind has already found seven
      // views (linear, the four info_ layouts, relative_play and relative_playback). It then
      // throws naming relative_px and leaves the last five ids unchecked.
      id = R.id.relative_px;
      RelativeLayout relativePx = rootView.findViewById(id);
      if (relativePx == null) {
        break missingId;
      }

      id = R.id.relative_screen;
      RelativeLayout relativeScreen = rootView.findViewById(id);
      if (relativeScreen == null) {
        break missingId;
      }

      id = R.id.relative_screenshot;
      RelativeLayout relativeScreenshot = rootView.findViewById(id);
      if (relativeScreenshot == null) {
        break missingId;
      }

      id = R.id.relative_setting;
      RelativeLayout relativeSetting = rootView.findViewById(id);
      if (relativeSetting == null) {
        break missingId;
      }

      id = R.id.relative_videotape;
      RelativeLayout relativeVideotape = rootView.findViewById(id);
      if (relativeVideotape == null) {
        break missingId;
      }

      id = R.id.relative_voice;
      RelativeLayout relativeVoice = rootView.findViewById(id);
      if (relativeVoice == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is the last step that can fail.
      return new ActivityMonitorInfoBinding((LinearLayout) rootView, linear, relativeInfoPlayback,
          relativeInfoScreenshot, relativeInfoSetting, relativeInfoVideotape, relativePlay,
          relativePlayback, relativePx, relativeScreen, relativeScreenshot, relativeSetting,
          relativeVideotape, relativeVoice);
    }
    // getResourceName yields the full resource name of the failing id, so the message ends in
    // something like id/relative_px rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
