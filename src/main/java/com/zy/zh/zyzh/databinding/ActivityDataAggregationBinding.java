/*
 * Binds the data-aggregation layout, whose root is a LinearLayout, to a project list view, two
 * TextViews and a WebView. The inflate methods create the view tree and pass it to bind. bind
 * checks the four ids in order and returns an instance only when all four are found. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MyListView;

public final class ActivityDataAggregationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView mylistView;

  @NonNull
  public final TextView tvBank1;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final WebView webview;

  private ActivityDataAggregationBinding(@NonNull LinearLayout rootView,
      @NonNull MyListView mylistView, @NonNull TextView tvBank1, @NonNull TextView tvSend,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.mylistView = mylistView;
    this.tvBank1 = tvBank1;
    this.tvSend = tvSend;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataAggregationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataAggregationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the root is added to the parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_aggregation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataAggregationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mylistView;
      // The cast throws ClassCastException if the view with this id is not a MyListView.
      MyListView mylistView = (MyListView) rootView.findViewById(id);
      if (mylistView == null) {
        break missingId;
      }

      id = R.id.tv_bank1;
      TextView tvBank1 = (TextView) rootView.findViewById(id);
      if (tvBank1 == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.webview;
      // A view with this id that is not a WebView throws ClassCastException here, before the null
      // check.
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityDataAggregationBinding((LinearLayout) rootView, mylistView, tvBank1,
          tvSend, webview);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
