/*
 * Wraps the activity_webview layout so callers reach its back image, loading row and WebView
 * through typed final fields instead of repeated lookups. Both inflate methods end in bind, and
 * callers holding an existing root can call bind directly. bind resolves each child once, and the
 * binding keeps those references for its lifetime. The root must be a RelativeLayout and all three
 * children must exist, otherwise bind throws before any binding is built.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.zy.zh.zyzh.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final LinearLayout linearTextLoading;

  /**
   * This is the com.tencent.smtt.sdk WebView, not android.webkit.WebView, so the element declared
   * under this ID must be that class or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final WebView webview;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgback,
      @NonNull LinearLayout linearTextLoading, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imgback = imgback;
    this.linearTextLoading = linearTextLoading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgback;
      ImageView imgback = (ImageView) rootView.findViewById(id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.linear_text_loading;
      LinearLayout linearTextLoading = (LinearLayout) rootView.findViewById(id);
      if (linearTextLoading == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((RelativeLayout) rootView, imgback, linearTextLoading,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
