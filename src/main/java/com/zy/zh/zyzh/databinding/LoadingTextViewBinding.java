/*
 * Binds the loading_text_view layout, a LinearLayout root containing a TextView loadingText and a
 * LoadingView loadingView from the app's own view package. bind resolves loadingText first and
 * then loadingView by id. The binding is built only if both exist; otherwise the first absent id
 * is reported.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.activity.Monitor.EZOpen.view.LoadingView;

public final class LoadingTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingText;

  /**
   * Typed as LoadingView, so callers can use its own methods directly without casting.
   */
  @NonNull
  public final LoadingView loadingView;

  private LoadingTextViewBinding(@NonNull LinearLayout rootView, @NonNull TextView loadingText,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingTextViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.loading_text;
      TextView loadingText = (TextView) rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The cast requires the view with this id to be a LoadingView or a subclass; a plain View
      // carrying the same id throws ClassCastException.
      LoadingView loadingView = (LoadingView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // Both children were found, so every @NonNull field is set with a real view.
      return new LoadingTextViewBinding((LinearLayout) rootView, loadingText, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
