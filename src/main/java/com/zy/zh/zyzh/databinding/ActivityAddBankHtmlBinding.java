/*
 * Binds the activity_add_bank_html layout: a back ImageView and a WebView from the
 * com.tencent.smtt.sdk package on a RelativeLayout root. inflate passes the tree to bind. bind
 * checks image_back and then webview, and throws a NullPointerException naming the first id
 * absent.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.zy.zh.zyzh.R;

public final class ActivityAddBankHtmlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  /**
   * This is the com.tencent.smtt.sdk WebView class, not android.webkit.WebView. The view with id
   * webview must be of this type, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final WebView webview;

  private ActivityAddBankHtmlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_add_bank_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankHtmlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new ActivityAddBankHtmlBinding((RelativeLayout) rootView, imageBack, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
