/*
 * Binds the dialog_commom_updata_num layout, rooted in a RelativeLayout, to two TextViews and a
 * ProgressBar. inflate creates the tree and hands the root to bind, which finds the three children
 * in order and either returns a binding holding all of them or throws for the first missing id.
 * The binding sets no progress value or text, so the caller must set them through the public
 * fields.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class DialogCommomUpdataNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar updateProgress;

  /**
   * Private; reached only from bind once all three children were found.
   */
  private DialogCommomUpdataNumBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull ProgressBar updateProgress) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommomUpdataNumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommomUpdataNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params because attachToRoot is false.
    View root = inflater.inflate(R.layout.dialog_commom_updata_num, parent, false);
    // Requires a non-null parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommomUpdataNumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is tv_content, tv_title, update_progress; on the first null, id holds that view's id
    // for the error below.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.update_progress;
      // The cast throws ClassCastException if update_progress is not a ProgressBar.
      ProgressBar updateProgress = (ProgressBar) rootView.findViewById(id);
      if (updateProgress == null) {
        break missingId;
      }

      return new DialogCommomUpdataNumBinding((RelativeLayout) rootView, tvContent, tvTitle,
          updateProgress);
    }
    // The message shows the failing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
