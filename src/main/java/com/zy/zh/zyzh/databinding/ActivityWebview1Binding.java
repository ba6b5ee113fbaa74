/*
 * Binds the activity_webview1 layout. The RelativeLayout root holds an ImageView under imgback, a
 * LinearLayout under linear_text_loading and a WebView from the com.tencent.smtt.sdk package
 * rather than android.webkit. bind checks the three ids in order and throws a NullPointerException
 * naming the first one missing.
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

public final class ActivityWebview1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final LinearLayout linearTextLoading;

  /**
   * Typed as com.tencent.smtt.sdk.WebView, so the layout element must be that class, and callers
   * use that library's WebView API, not the platform one.
   */
  @NonNull
  public final WebView webview;

  private ActivityWebview1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgback,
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
  public static ActivityWebview1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_webview1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebview1Binding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be named in the exception.
    int id;
    // Example: if webview is absent, imgback and linear_text_loading are found, id ends as
    // R.id.webview, and that resource name goes into the exception.
    missingId: {
      id = R.id.imgback;
      ImageView imgback = rootView.findViewById(id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.linear_text_loading;
      LinearLayout linearTextLoading = rootView.findViewById(id);
      if (linearTextLoading == null) {
        break missingId;
      }

      id = R.id.webview;
      // The implicit cast means a platform android.webkit.WebView under this id would throw
      // ClassCastException rather than return null.
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs last, after all three children are found.
      return new ActivityWebview1Binding((RelativeLayout) rootView, imgback, linearTextLoading,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
