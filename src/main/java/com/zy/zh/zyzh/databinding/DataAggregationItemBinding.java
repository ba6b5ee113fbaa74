/*
 * Inflates or wraps the data_aggregation_item layout and exposes its root LinearLayout with four
 * text views: tvId, tvNum, tvNum1 and tvTitle. inflate builds the tree and passes it to bind. bind
 * looks the views up one by one in a fixed order and constructs the object only if all four are
 * found; otherwise it throws on the first one that is absent.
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

public final class DataAggregationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvTitle;

  private DataAggregationItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvId,
      @NonNull TextView tvNum, @NonNull TextView tvNum1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvId = tvId;
    this.tvNum = tvNum;
    this.tvNum1 = tvNum1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataAggregationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataAggregationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_aggregation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataAggregationItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Order matters for the error: if both tv_num and tv_title are absent, only tv_num is
      // reported, because its check runs first and breaks out of the block.
      TextView tvId = rootView.findViewById(R.id.tv_id);
      if (tvId == null) {
        id = R.id.tv_id;
        break missingId;
      }

      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        id = R.id.tv_num;
        break missingId;
      }

      // The field tvNum1 is filled from the id named tv_num_, not from one named tv_num1.
      TextView tvNum1 = rootView.findViewById(R.id.tv_num_);
      if (tvNum1 == null) {
        id = R.id.tv_num_;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      return new DataAggregationItemBinding((LinearLayout) rootView, tvId, tvNum, tvNum1, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
