/*
 * Gives typed references to the views of the ez_playback_list_page layout, so callers never look
 * views up by id themselves. Both inflate overloads build the view tree from
 * R.layout.ez_playback_list_page, may add it to a parent, and pass the tree to bind; bind can also
 * be called directly on a tree that already exists. bind fetches each required view by id in a
 * fixed order, then either hands them all to the private constructor or throws a
 * NullPointerException naming the first id it could not find. Every field is final and set once in
 * the constructor, so a binding never changes after bind returns.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.videogo.widget.PinnedHeaderListView;
import com.videogo.widget.TitleBar;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.Monitor.EZOpen.view.LoadingTextView;
import com.zy.zh.zyzh.activity.Monitor.EZOpen.view.LoadingView;

/**
 * A view binding object for the Android layout {@code ez_playback_list_page.xml} that
 * makes accessing the views within the layout more efficient by removing the need to repeatedly
 * call {@link View#findViewById(int)} during each layout inflation.
 */
public final class EzPlaybackListPageBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot. bind passes the same cast root object
   * for both this field and remoteListPage, so the two always refer to one instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field's type follows the element type that bind expects for that id, not the
   * field's name. For example, remotePlaybackDownloadBtn is a LinearLayout and
   * remotePlaybackPauseBtn is an ImageView, so only View-level APIs such as click listeners apply
   * to them.
   */
  @NonNull
  public final LinearLayout autoPlayLayout;

  @NonNull
  public final TextView beginTimeTv;

  @NonNull
  public final Button cancelAutoPlayBtn;

  @NonNull
  public final RelativeLayout contentTabDeviceRoot;

  @NonNull
  public final LinearLayout controlArea;

  @NonNull
  public final TextView deletePlaybackDevice;

  @NonNull
  public final RelativeLayout displayLayout;

  @NonNull
  public final RelativeLayout downLayout;

  @NonNull
  public final ImageView downloading;

  @NonNull
  public final TextView downloadingNumber;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView errorInfoTv;

  @NonNull
  public final ImageButton errorReplayBtn;

  @NonNull
  public final ImageButton exitBtn;

  @NonNull
  public final FrameLayout ezTabContentFrame;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final RelativeLayout flowArea;

  @NonNull
  public final ImageView fullscreenButton;

  /**
   * PinnedHeaderListView comes from the com.videogo.widget package, so list-specific calls on this
   * field go to that class rather than a framework ListView.
   */
  @NonNull
  public final PinnedHeaderListView listViewDevice;

  @NonNull
  public final RelativeLayout listviewLineDevice;

  @NonNull
  public final LinearLayout loadingPbLy;

  @NonNull
  public final ImageButton loadingPlayBtn;

  @NonNull
  public final LoadingTextView loadingTextView;

  @NonNull
  public final ImageView matteImage;

  @NonNull
  public final ImageButton nextPlayBtn;

  @NonNull
  public final LinearLayout novideoImgDevice;

  /**
   * Two separate TitleBar views are bound, this one from pb_title_bar_landscape and title further
   * down. Each has its own lookup, and bind fails if either is absent.
   */
  @NonNull
  public final TitleBar pbTitleBarLandscape;

  @NonNull
  public final LinearLayout progressArea;

  /**
   * progressSeekbar (a SeekBar, from progress_seekbar) and progressbar (a plain ProgressBar, from
   * progressbar) are distinct views with distinct ids. Mixing them up compiles wherever only
   * ProgressBar methods are used.
   */
  @NonNull
  public final SeekBar progressSeekbar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout queryExceptionLy;

  @NonNull
  public final LinearLayout reNextArea;

  @NonNull
  public final Button realplayQualityBtn;

  @NonNull
  public final RelativeLayout relativeRealplayPlay;

  /**
   * Unlike the other fields, this one is not found by id. bind assigns it the root view itself, so
   * it is non-null whenever bind returns.
   */
  @NonNull
  public final RelativeLayout remoteListPage;

  @NonNull
  public final TextView remoteLoadingBufferTv;

  /**
   * Despite the Iv suffix, this field is the app's own LoadingView class, because bind's typed
   * lookup for remote_loading_iv expects that class.
   */
  @NonNull
  public final LoadingView remoteLoadingIv;

  @NonNull
  public final RelativeLayout remotePlaybackArea;

  @NonNull
  public final ImageButton remotePlaybackCaptureBtn;

  @NonNull
  public final LinearLayout remotePlaybackDownloadBtn;

  @NonNull
  public final TextView remotePlaybackFlowTv;

  @NonNull
  public final ImageView remotePlaybackPauseBtn;

  @NonNull
  public final ImageButton remotePlaybackSoundBtn;

  @NonNull
  public final ImageButton remotePlaybackVideoRecordingBtn;

  /**
   * The only SurfaceView in the binding, looked up from remote_playback_wnd_sv. Its surface is
   * created and destroyed by the framework independently of this object; the binding only holds
   * the reference.
   */
  @NonNull
  public final SurfaceView remotePlaybackWndSv;

  @NonNull
  public final TextView remoteplaybackRatioTv;

  @NonNull
  public final ImageView remoteplaybackRecordIv;

  @NonNull
  public final LinearLayout remoteplaybackRecordLy;

  @NonNull
  public final TextView remoteplaybackRecordTv;

  @NonNull
  public final ImageButton replayBtn;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView touchLoadingBufferTv;

  @NonNull
  public final LinearLayout touchProgressLayout;

  /**
   * Private, so bind is the only way to create an instance, and bind reaches this call only after
   * every lookup has returned non-null. Arguments are positional and many share a type: swapping
   * two TextView arguments here or in the call in bind would still compile but bind fields to the
   * wrong views.
   */
  private EzPlaybackListPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout autoPlayLayout, @NonNull TextView beginTimeTv,
      @NonNull Button cancelAutoPlayBtn, @NonNull RelativeLayout contentTabDeviceRoot,
      @NonNull LinearLayout controlArea, @NonNull TextView deletePlaybackDevice,
      @NonNull RelativeLayout displayLayout, @NonNull RelativeLayout downLayout,
      @NonNull ImageView downloading, @NonNull TextView downloadingNumber,
      @NonNull TextView endTimeTv, @NonNull TextView errorInfoTv,
      @NonNull ImageButton errorReplayBtn, @NonNull ImageButton exitBtn,
      @NonNull FrameLayout ezTabContentFrame, @NonNull TextView fileSizeText,
      @NonNull RelativeLayout flowArea, @NonNull ImageView fullscreenButton,
      @NonNull PinnedHeaderListView listViewDevice, @NonNull RelativeLayout listviewLineDevice,
      @NonNull LinearLayout loadingPbLy, @NonNull ImageButton loadingPlayBtn,
      @NonNull LoadingTextView loadingTextView, @NonNull ImageView matteImage,
      @NonNull ImageButton nextPlayBtn, @NonNull LinearLayout novideoImgDevice,
      @NonNull TitleBar pbTitleBarLandscape, @NonNull LinearLayout progressArea,
      @NonNull SeekBar progressSeekbar, @NonNull ProgressBar progressbar,
      @NonNull LinearLayout queryExceptionLy, @NonNull LinearLayout reNextArea,
      @NonNull Button realplayQualityBtn, @NonNull RelativeLayout relativeRealplayPlay,
      @NonNull RelativeLayout remoteListPage, @NonNull TextView remoteLoadingBufferTv,
      @NonNull LoadingView remoteLoadingIv, @NonNull RelativeLayout remotePlaybackArea,
      @NonNull ImageButton remotePlaybackCaptureBtn,
      @NonNull LinearLayout remotePlaybackDownloadBtn, @NonNull TextView remotePlaybackFlowTv,
      @NonNull ImageView remotePlaybackPauseBtn, @NonNull ImageButton remotePlaybackSoundBtn,
      @NonNull ImageButton remotePlaybackVideoRecordingBtn,
      @NonNull SurfaceView remotePlaybackWndSv, @NonNull TextView remoteplaybackRatioTv,
      @NonNull ImageView remoteplaybackRecordIv, @NonNull LinearLayout remoteplaybackRecordLy,
      @NonNull TextView remoteplaybackRecordTv, @NonNull ImageButton replayBtn,
      @NonNull TextView timeText, @NonNull TitleBar title, @NonNull TextView touchLoadingBufferTv,
      @NonNull LinearLayout touchProgressLayout) {
    // Each assignment stores the reference it is given; the binding keeps the views but does not
    // own or detach them.
    this.rootView = rootView;
    this.autoPlayLayout = autoPlayLayout;
    this.beginTimeTv = beginTimeTv;
    this.cancelAutoPlayBtn = cancelAutoPlayBtn;
    this.contentTabDeviceRoot = contentTabDeviceRoot;
    this.controlArea = controlArea;
    this.deletePlaybackDevice = deletePlaybackDevice;
    this.displayLayout = displayLayout;
    this.downLayout = downLayout;
    this.downloading = downloading;
    this.downloadingNumber = downloadingNumber;
    this.endTimeTv = endTimeTv;
    this.errorInfoTv = errorInfoTv;
    this.errorReplayBtn = errorReplayBtn;
    this.exitBtn = exitBtn;
    this.ezTabContentFrame = ezTabContentFrame;
    this.fileSizeText = fileSizeText;
    this.flowArea = flowArea;
    this.fullscreenButton = fullscreenButton;
    this.listViewDevice = listViewDevice;
    this.listviewLineDevice = listviewLineDevice;
    this.loadingPbLy = loadingPbLy;
    this.loadingPlayBtn = loadingPlayBtn;
    this.loadingTextView = loadingTextView;
    this.matteImage = matteImage;
    this.nextPlayBtn = nextPlayBtn;
    this.novideoImgDevice = novideoImgDevice;
    this.pbTitleBarLandscape = pbTitleBarLandscape;
    this.progressArea = progressArea;
    this.progressSeekbar = progressSeekbar;
    this.progressbar = progressbar;
    this.queryExceptionLy = queryExceptionLy;
    this.reNextArea = reNextArea;
    this.realplayQualityBtn = realplayQualityBtn;
    this.relativeRealplayPlay = relativeRealplayPlay;
    this.remoteListPage = remoteListPage;
    this.remoteLoadingBufferTv = remoteLoadingBufferTv;
    this.remoteLoadingIv = remoteLoadingIv;
    this.remotePlaybackArea = remotePlaybackArea;
    this.remotePlaybackCaptureBtn = remotePlaybackCaptureBtn;
    this.remotePlaybackDownloadBtn = remotePlaybackDownloadBtn;
    this.remotePlaybackFlowTv = remotePlaybackFlowTv;
    this.remotePlaybackPauseBtn = remotePlaybackPauseBtn;
    this.remotePlaybackSoundBtn = remotePlaybackSoundBtn;
    this.remotePlaybackVideoRecordingBtn = remotePlaybackVideoRecordingBtn;
    this.remotePlaybackWndSv = remotePlaybackWndSv;
    this.remoteplaybackRatioTv = remoteplaybackRatioTv;
    this.remoteplaybackRecordIv = remoteplaybackRecordIv;
    this.remoteplaybackRecordLy = remoteplaybackRecordLy;
    this.remoteplaybackRecordTv = remoteplaybackRecordTv;
    this.replayBtn = replayBtn;
    this.timeText = timeText;
    this.title = title;
    this.touchLoadingBufferTv = touchLoadingBufferTv;
    this.touchProgressLayout = touchProgressLayout;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout. This is valid because
   * bind casts the root to RelativeLayout before constructing the binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. Because LayoutInflater gets a null parent, it does not apply
   * the root element's XML layout parameters; the caller's container supplies parameters when the
   * root is added later.
   */
  @NonNull
  public static EzPlaybackListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzPlaybackListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind needs the
    // layout's own root. Passing a non-null parent still lets the inflater build layout parameters
    // for the root from its XML attributes.
    View root = inflater.inflate(R.layout.ez_playback_list_page, parent, false);
    // Precondition: attachToParent true requires a non-null parent, otherwise the addView call
    // below throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout that contains every listed id. A missing id ends in
   * the NullPointerException thrown at the bottom of this method. A root of another type that
   * passes the lookups fails later with a ClassCastException at the cast to RelativeLayout.
   */
  @NonNull
  public static EzPlaybackListPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A labeled block: any break missingId skips the return and lands on the error path below it.
    // Java keeps labels in a separate namespace from variables, so this label and the String of
    // the same name further down do not clash.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is ever
      // reported. For example, if both begin_time_tv and end_time_tv are absent, the exception
      // names begin_time_tv only.
      id = R.id.auto_play_layout;
      // findViewById checks the view itself and then its descendants. The result is cast to the
      // declared local type at assignment, so a view with the right id but the wrong class causes
      // a ClassCastException here rather than the missing-view message.
      LinearLayout autoPlayLayout = rootView.findViewById(id);
      if (autoPlayLayout == null) {
        break missingId;
      }

      id = R.id.begin_time_tv;
      TextView beginTimeTv = rootView.findViewById(id);
      if (beginTimeTv == null) {
        break missingId;
      }

      id = R.id.cancel_auto_play_btn;
      Button cancelAutoPlayBtn = rootView.findViewById(id);
      if (cancelAutoPlayBtn == null) {
        break missingId;
      }

      id = R.id.content_tab_device_root;
      RelativeLayout contentTabDeviceRoot = rootView.findViewById(id);
      if (contentTabDeviceRoot == null) {
        break missingId;
      }

      id = R.id.control_area;
      LinearLayout controlArea = rootView.findViewById(id);
      if (controlArea == null) {
        break missingId;
      }

      id = R.id.delete_playback_device;
      TextView deletePlaybackDevice = rootView.findViewById(id);
      if (deletePlaybackDevice == null) {
        break missingId;
      }

      id = R.id.display_layout;
      RelativeLayout displayLayout = rootView.findViewById(id);
      if (displayLayout == null) {
        break missingId;
      }

      id = R.id.down_layout;
      RelativeLayout downLayout = rootView.findViewById(id);
      if (downLayout == null) {
        break missingId;
      }

      id = R.id.downloading;
      ImageView downloading = rootView.findViewById(id);
      if (downloading == null) {
        break missingId;
      }

      id = R.id.downloading_number;
      TextView downloadingNumber = rootView.findViewById(id);
      if (downloadingNumber == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.error_info_tv;
      TextView errorInfoTv = rootView.findViewById(id);
      if (errorInfoTv == null) {
        break missingId;
      }

      id = R.id.error_replay_btn;
      ImageButton errorReplayBtn = rootView.findViewById(id);
      if (errorReplayBtn == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageButton exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.ez_tab_content_frame;
      FrameLayout ezTabContentFrame = rootView.findViewById(id);
      if (ezTabContentFrame == null) {
        break missingId;
      }

      id = R.id.file_size_text;
      TextView fileSizeText = rootView.findViewById(id);
      if (fileSizeText == null) {
        break missingId;
      }

      id = R.id.flow_area;
      RelativeLayout flowArea = rootView.findViewById(id);
      if (flowArea == null) {
        break missingId;
      }

      id = R.id.fullscreen_button;
      ImageView fullscreenButton = rootView.findViewById(id);
      if (fullscreenButton == null) {
        break missingId;
      }

      // Resource constants must match the layout's ids exactly. listView_device here and
      // loadingTextView below use mixed case, unlike the snake_case of the other ids.
      id = R.id.listView_device;
      PinnedHeaderListView listViewDevice = rootView.findViewById(id);
      if (listViewDevice == null) {
        break missingId;
      }

      id = R.id.listview_line_device;
      RelativeLayout listviewLineDevice = rootView.findViewById(id);
      if (listviewLineDevice == null) {
        break missingId;
      }

      id = R.id.loading_pb_ly;
      LinearLayout loadingPbLy = rootView.findViewById(id);
      if (loadingPbLy == null) {
        break missingId;
      }

      id = R.id.loading_play_btn;
      ImageButton loadingPlayBtn = rootView.findViewById(id);
      if (loadingPlayBtn == null) {
        break missingId;
      }

      id = R.id.loadingTextView;
      LoadingTextView loadingTextView = rootView.findViewById(id);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.matte_image;
      ImageView matteImage = rootView.findViewById(id);
      if (matteImage == null) {
        break missingId;
      }

      id = R.id.next_play_btn;
      ImageButton nextPlayBtn = rootView.findViewById(id);
      if (nextPlayBtn == null) {
        break missingId;
      }

      id = R.id.novideo_img_device;
      LinearLayout novideoImgDevice = rootView.findViewById(id);
      if (novideoImgDevice == null) {
        break missingId;
      }

      id = R.id.pb_title_bar_landscape;
      TitleBar pbTitleBarLandscape = rootView.findViewById(id);
      if (pbTitleBarLandscape == null) {
        break missingId;
      }

      id = R.id.progress_area;
      LinearLayout progressArea = rootView.findViewById(id);
      if (progressArea == null) {
        break missingId;
      }

      id = R.id.progress_seekbar;
      SeekBar progressSeekbar = rootView.findViewById(id);
      if (progressSeekbar == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.query_exception_ly;
      LinearLayout queryExceptionLy = rootView.findViewById(id);
      if (queryExceptionLy == null) {
        break missingId;
      }

      id = R.id.re_next_area;
      LinearLayout reNextArea = rootView.findViewById(id);
      if (reNextArea == null) {
        break missingId;
      }

      id = R.id.realplay_quality_btn;
      Button realplayQualityBtn = rootView.findViewById(id);
      if (realplayQualityBtn == null) {
        break missingId;
      }

      id = R.id.relative_realplay_play;
      RelativeLayout relativeRealplayPlay = rootView.findViewById(id);
      if (relativeRealplayPlay == null) {
        break missingId;
      }

      // No lookup and no null check: the root always exists, so the cast is its only failure
      // point. It runs only after the lookups above it have all succeeded.
      RelativeLayout remoteListPage = (RelativeLayout) rootView;

      id = R.id.remote_loading_buffer_tv;
      TextView remoteLoadingBufferTv = rootView.findViewById(id);
      if (remoteLoadingBufferTv == null) {
        break missingId;
      }

      id = R.id.remote_loading_iv;
      LoadingView remoteLoadingIv = rootView.findViewById(id);
      if (remoteLoadingIv == null) {
        break missingId;
      }

      id = R.id.remote_playback_area;
      RelativeLayout remotePlaybackArea = rootView.findViewById(id);
      if (remotePlaybackArea == null) {
        break missingId;
      }

      id = R.id.remote_playback_capture_btn;
      ImageButton remotePlaybackCaptureBtn = rootView.findViewById(id);
      if (remotePlaybackCaptureBtn == null) {
        break missingId;
      }

      id = R.id.remote_playback_download_btn;
      LinearLayout remotePlaybackDownloadBtn = rootView.findViewById(id);
      if (remotePlaybackDownloadBtn == null) {
        break missingId;
      }

      id = R.id.remote_playback_flow_tv;
      TextView remotePlaybackFlowTv = rootView.findViewById(id);
      if (remotePlaybackFlowTv == null) {
        break missingId;
      }

      id = R.id.remote_playback_pause_btn;
      ImageView remotePlaybackPauseBtn = rootView.findViewById(id);
      if (remotePlaybackPauseBtn == null) {
        break missingId;
      }

      id = R.id.remote_playback_sound_btn;
      ImageButton remotePlaybackSoundBtn = rootView.findViewById(id);
      if (remotePlaybackSoundBtn == null) {
        break missingId;
      }

      id = R.id.remote_playback_video_recording_btn;
      ImageButton remotePlaybackVideoRecordingBtn = rootView.findViewById(id);
      if (remotePlaybackVideoRecordingBtn == null) {
        break missingId;
      }

      id = R.id.remote_playback_wnd_sv;
      SurfaceView remotePlaybackWndSv = rootView.findViewById(id);
      if (remotePlaybackWndSv == null) {
        break missingId;
      }

      id = R.id.remoteplayback_ratio_tv;
      TextView remoteplaybackRatioTv = rootView.findViewById(id);
      if (remoteplaybackRatioTv == null) {
        break missingId;
      }

      id = R.id.remoteplayback_record_iv;
      ImageView remoteplaybackRecordIv = rootView.findViewById(id);
      if (remoteplaybackRecordIv == null) {
        break missingId;
      }

      id = R.id.remoteplayback_record_ly;
      LinearLayout remoteplaybackRecordLy = rootView.findViewById(id);
      if (remoteplaybackRecordLy == null) {
        break missingId;
      }

      id = R.id.remoteplayback_record_tv;
      TextView remoteplaybackRecordTv = rootView.findViewById(id);
      if (remoteplaybackRecordTv == null) {
        break missingId;
      }

      id = R.id.replay_btn;
      ImageButton replayBtn = rootView.findViewById(id);
      if (replayBtn == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The id is the plain name title. findViewById returns the first match in the tree, so a
      // second view with this id elsewhere in the layout would make the result depend on tree
      // order.
      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.touch_loading_buffer_tv;
      TextView touchLoadingBufferTv = rootView.findViewById(id);
      if (touchLoadingBufferTv == null) {
        break missingId;
      }

      id = R.id.touch_progress_layout;
      LinearLayout touchProgressLayout = rootView.findViewById(id);
      if (touchProgressLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again for the
      // rootView parameter and also passed as remoteListPage, so getRoot() and remoteListPage
      // return the same object.
      return new EzPlaybackListPageBinding((RelativeLayout) rootView, autoPlayLayout, beginTimeTv,
          cancelAutoPlayBtn, contentTabDeviceRoot, controlArea, deletePlaybackDevice, displayLayout,
          downLayout, downloading, downloadingNumber, endTimeTv, errorInfoTv, errorReplayBtn,
          exitBtn, ezTabContentFrame, fileSizeText, flowArea, fullscreenButton, listViewDevice,
          listviewLineDevice, loadingPbLy, loadingPlayBtn, loadingTextView, matteImage, nextPlayBtn,
          novideoImgDevice, pbTitleBarLandscape, progressArea, progressSeekbar, progressbar,
          queryExceptionLy, reNextArea, realplayQualityBtn, relativeRealplayPlay, remoteListPage,
          remoteLoadingBufferTv, remoteLoadingIv, remotePlaybackArea, remotePlaybackCaptureBtn,
          remotePlaybackDownloadBtn, remotePlaybackFlowTv, remotePlaybackPauseBtn,
          remotePlaybackSoundBtn, remotePlaybackVideoRecordingBtn, remotePlaybackWndSv,
          remoteplaybackRatioTv, remoteplaybackRecordIv, remoteplaybackRecordLy,
          remoteplaybackRecordTv, replayBtn, timeText, title, touchLoadingBufferTv,
          touchProgressLayout);
    }
    // Reached only through a break. At that point id still holds the last value assigned, which is
    // the id whose lookup returned null. getResourceName turns it into the package:type/entry
    // form, so a missing down_layout yields a name ending in id/down_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a descriptive message is the only failure bind reports for an
    // absent view; callers see it at bind time rather than on later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
