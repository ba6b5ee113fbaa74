/*
 * Wraps statistics_item, a LinearLayout root holding five TextViews, tv_name1 through tv_name5.
 * Both inflate overloads end in bind, which looks the five up in numeric order and constructs the
 * binding only when all are present. A missing one stops the search and raises a
 * NullPointerException naming that ID, so a returned instance has every field set.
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

/**
 * Auto-generated ViewBinding class for statistics_item.xml layout.
 */
public final class StatisticsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tvName1 through tvName5 are each bound from their own ID, so removing one of them from the
   * layout makes every bind call throw.
   */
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

  private StatisticsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvName4,
      @NonNull TextView tvName5) {
    this.rootView = rootView;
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
  public static StatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, and attachToParent set to true needs a non-null
    // parent for the addView call.
    final View inflatedView = inflater.inflate(R.layout.statistics_item, parent, false);
    if (attachToParent) {
      parent.addView(inflatedView);
    }
    return bind(inflatedView);
  }

  @NonNull
  public static StatisticsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on a break. If tv_name1 and tv_name2 are
    // found but tv_name3 is not, the error names tv_name3 and tv_name4 and tv_name5 are skipped.
    missingId: {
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

      // All five arguments are TextViews, so this positional order is the only thing tying each
      // field to its ID.
      return new StatisticsItemBinding((LinearLayout) rootView, tvName1, tvName2, tvName3, tvName4,
          tvName5);
    }
    // Turns the failing integer into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
