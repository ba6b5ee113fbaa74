/*
 * Binds the activity_structure_list layout to four typed fields, one of them a
 * PullToRefreshListView. Both inflate overloads end in bind, which checks the four IDs in order
 * and throws with the name of the first one it cannot find.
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
import com.zy.zh.zyzh.view.PullToreFresh.PullToRefreshListView;

public final class ActivityStructureListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear;

  /**
   * The lookup in bind assigns the found view straight to this type, so the view with ID listView
   * must be a PullToRefreshListView or a subclass.
   */
  @NonNull
  public final PullToRefreshListView listView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTips;

  private ActivityStructureListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear,
      @NonNull PullToRefreshListView listView, @NonNull TextView tvTip, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.linear = linear;
    this.listView = listView;
    this.tvTip = tvTip;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStructureListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStructureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attachment happens by hand below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_structure_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStructureListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The order is linear, listView, tv_tip, tv_tips. tv_tip and tv_tips are separate IDs, and if
    // only tv_tips is absent, the first three lookups succeed before the block exits with id set
    // to R.id.tv_tips.
    missingId: {
      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.listView;
      PullToRefreshListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityStructureListBinding((LinearLayout) rootView, linear, listView, tvTip,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
