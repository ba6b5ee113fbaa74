/*
 * Binds the upload_progress layout: a LinearLayout root with a TextView and a ProgressBar, both
 * required. inflate creates the view tree and passes it to bind. bind looks up progress_tv, then
 * update_progress, and constructs the binding only when both exist. Otherwise it throws a
 * NullPointerException that names the first id not found.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class UploadProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final ProgressBar updateProgress;

  private UploadProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView progressTv,
      @NonNull ProgressBar updateProgress) {
    this.rootView = rootView;
    this.progressTv = progressTv;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root comes back for bind; the manual addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.upload_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadProgressBinding bind(@NonNull View rootView) {
    // The id is reassigned before each lookup so that the throw after the block can report
    // whichever lookup failed.
    int id;
    missingId: {
      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.update_progress;
      ProgressBar updateProgress = rootView.findViewById(id);
      if (updateProgress == null) {
        break missingId;
      }

      return new UploadProgressBinding((LinearLayout) rootView, progressTv, updateProgress);
    }
    // Reached only by a break; getResourceName yields the full resource name, for example one
    // ending in id/update_progress when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
