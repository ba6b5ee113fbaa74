/*
 * Inflates or wraps the data_aggregation_layout layout, exposing the root LinearLayout, an alias
 * of it named linear1, and five text views tvName1 to tvName5. inflate delegates to bind, which
 * finds each text view by id in order. The object is built through the private constructor only
 * when none of them is null; otherwise bind throws, naming the first missing id.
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

public final class DataAggregationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, so getRoot() and linear1 return the same view.
   */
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

  private DataAggregationLayoutBinding(@NonNull LinearLayout rootView,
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
  public static DataAggregationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataAggregationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_aggregation_layout, parent, false);
    if (attachToParent) {
      // If parent is null and attachToParent is true, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataAggregationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Taken directly from the root by a cast. If the root is another view type, this throws
      // ClassCastException, not the missing-view exception.
      LinearLayout linear1 = (LinearLayout) rootView;

      // findViewById checks the root and all its descendants and returns the first match its
      // search meets.
      TextView tvName1 = rootView.findViewById(R.id.tv_name1);
      if (tvName1 == null) {
        id = R.id.tv_name1;
        break missingId;
      }

      TextView tvName2 = rootView.findViewById(R.id.tv_name2);
      if (tvName2 == null) {
        id = R.id.tv_name2;
        break missingId;
      }

      TextView tvName3 = rootView.findViewById(R.id.tv_name3);
      if (tvName3 == null) {
        id = R.id.tv_name3;
        break missingId;
      }

      TextView tvName4 = rootView.findViewById(R.id.tv_name4);
      if (tvName4 == null) {
        id = R.id.tv_name4;
        break missingId;
      }

      TextView tvName5 = rootView.findViewById(R.id.tv_name5);
      if (tvName5 == null) {
        id = R.id.tv_name5;
        break missingId;
      }

      return new DataAggregationLayoutBinding((LinearLayout) rootView, linear1, tvName1, tvName2,
          tvName3, tvName4, tvName5);
    }
    // The message carries the full resource name, for example one ending in id/tv_name5 when only
    // the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
