/*
 * Inflates or wraps the data_aggregation_layout1 layout and exposes five text views, tvName1 to
 * tvName5, alongside the root. inflate builds the tree and forwards it to bind. bind resolves
 * tv_name1 through tv_name5 in order and throws a NullPointerException naming the first one not
 * found, so a returned instance always has every field filled.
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

public final class DataAggregationLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as the root view, because bind fills it by casting the root rather than
   * by looking up an id.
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

  private DataAggregationLayout1Binding(@NonNull LinearLayout rootView,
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
  public static DataAggregationLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataAggregationLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root itself, which bind needs.
    // The parent only contributes layout parameters unless attachToParent adds the view
    // afterwards.
    View root = inflater.inflate(R.layout.data_aggregation_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataAggregationLayout1Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // No search is done here, so this entry can never be the reported missing view. A root that
      // is not a LinearLayout fails at this cast with ClassCastException.
      LinearLayout linear1 = (LinearLayout) rootView;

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

      return new DataAggregationLayout1Binding((LinearLayout) rootView, linear1, tvName1, tvName2,
          tvName3, tvName4, tvName5);
    }
    // This is reached only through a break, which sets id first. For example, a missing tv_name3
    // yields a message ending in id/tv_name3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
