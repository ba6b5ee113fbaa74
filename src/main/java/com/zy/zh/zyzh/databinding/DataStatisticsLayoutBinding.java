/*
 * Gives typed access to five text views and the root LinearLayout of the data_statistics_layout
 * layout. inflate builds the tree and hands it to bind. bind checks the text views in order from
 * tv_name1 to tv_name5 and stops at the first one missing. The root is stored twice, once as
 * rootView and once as linear1.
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

public final class DataStatisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvName5;

  private DataStatisticsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear1, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvName4, @NonNull TextView tvName5) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataStatisticsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // linear1 is the root itself, so it needs no lookup and cannot be missing. The cast fails
      // with a ClassCastException if the root is another view type.
      LinearLayout linear1 = (LinearLayout) rootView;

      // id is set before each lookup so that a break leaves it holding the failed id. If tv_name3
      // is missing, the message names tv_name3 even though tv_name1 and tv_name2 were found.
      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name4;
      TextView tvName4 = rootView.findViewById(id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tv_name5;
      TextView tvName5 = rootView.findViewById(id);
      if (tvName5 == null) {
        break missingId;
      }

      return new DataStatisticsLayoutBinding((LinearLayout) rootView, linear1, tvName1, tvName2,
          tvName3, tvName4, tvName5);
    }
    // Resolves the integer id to its resource name for the exception text. This lookup runs only
    // on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
