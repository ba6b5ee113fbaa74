/*
 * Binds the pull_to_refresh_header_vertical layout, exposing a FrameLayout, an ImageView, a
 * ProgressBar and two TextViews. inflate requires a parent, attaches the layout into it, and then
 * binds with that parent as the root. The lookups therefore search the whole of the parent's tree.
 * Binding stops at the first of the five ids not found and reports it by resource name.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

import java.util.Objects;

public final class PullToRefreshHeaderVerticalBinding implements ViewBinding {
  /**
   * Typed as plain View; after inflate it is the caller's parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flInner;

  @NonNull
  public final ImageView pullToRefreshImage;

  @NonNull
  public final ProgressBar pullToRefreshProgress;

  @NonNull
  public final TextView pullToRefreshSubText;

  @NonNull
  public final TextView pullToRefreshText;

  private PullToRefreshHeaderVerticalBinding(@NonNull View rootView, @NonNull FrameLayout flInner,
      @NonNull ImageView pullToRefreshImage, @NonNull ProgressBar pullToRefreshProgress,
      @NonNull TextView pullToRefreshSubText, @NonNull TextView pullToRefreshText) {
    this.rootView = rootView;
    this.flInner = flInner;
    this.pullToRefreshImage = pullToRefreshImage;
    this.pullToRefreshProgress = pullToRefreshProgress;
    this.pullToRefreshSubText = pullToRefreshSubText;
    this.pullToRefreshText = pullToRefreshText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshHeaderVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is parent, so
    // nothing is inflated in that case.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null root to the two-argument inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.pull_to_refresh_header_vertical, parent);
    // The binding's root becomes the parent itself, and every lookup searches the parent's full
    // subtree.
    return bind(parent);
  }

  @NonNull
  public static PullToRefreshHeaderVerticalBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    // Order is fl_inner, image, progress, sub text, text. If only pull_to_refresh_sub_text is
    // absent, the first three succeed, the break leaves id at sub text, and pull_to_refresh_text
    // is never searched.
    missingId: {
      id = R.id.fl_inner;
      FrameLayout flInner = rootView.findViewById(id);
      if (flInner == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_image;
      ImageView pullToRefreshImage = rootView.findViewById(id);
      if (pullToRefreshImage == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_progress;
      ProgressBar pullToRefreshProgress = rootView.findViewById(id);
      if (pullToRefreshProgress == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_sub_text;
      TextView pullToRefreshSubText = rootView.findViewById(id);
      if (pullToRefreshSubText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_text;
      TextView pullToRefreshText = rootView.findViewById(id);
      if (pullToRefreshText == null) {
        break missingId;
      }

      // No cast is needed, because the root is stored as a plain View.
      return new PullToRefreshHeaderVerticalBinding(rootView, flInner, pullToRefreshImage,
          pullToRefreshProgress, pullToRefreshSubText, pullToRefreshText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
