/*
 * Binds the activity_appdec layout to a version TextView and a content WebView of the
 * com.tencent.smtt.sdk type, not android.webkit.WebView. inflate creates the tree and defers to
 * bind. bind finds each view by id in order and returns a holder of final references, or throws
 * naming the first id it could not find.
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

import com.tencent.smtt.sdk.WebView;
import com.zy.zh.zyzh.R;

public final class ActivityAppdecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppDecVersion;

  @NonNull
  public final WebView wvAppDecContent;

  private ActivityAppdecBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAppDecVersion, @NonNull WebView wvAppDecContent) {
    this.rootView = rootView;
    this.tvAppDecVersion = tvAppDecVersion;
    this.wvAppDecContent = wvAppDecContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppdecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppdecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root; when attachToParent is true it is added just
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_appdec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppdecBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_app_dec_version;
      TextView tvAppDecVersion = rootView.findViewById(id);
      if (tvAppDecVersion == null) {
        break missingId;
      }

      id = R.id.wv_app_dec_content;
      // findViewById casts to the declared type, so a view under this id that is not the SDK
      // WebView throws ClassCastException rather than reaching the null check.
      WebView wvAppDecContent = rootView.findViewById(id);
      if (wvAppDecContent == null) {
        break missingId;
      }

      return new ActivityAppdecBinding((LinearLayout) rootView, tvAppDecVersion, wvAppDecContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
