/*
 * Binds the project_status_item layout, a LinearLayout root with seven TextViews found by
 * limit_tv, money_tv, name_tv, rate_tv, status_tv1, time_tv and title_tv. Inflation always
 * finishes in bind, which resolves each id in that order. bind throws at the first absent one and
 * otherwise passes all seven to the private constructor, so no field is ever null.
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

public final class ProjectStatusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final TextView statusTv1;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Reachable only from bind, and only after all seven lookups have returned views.
   */
  private ProjectStatusItemBinding(@NonNull LinearLayout rootView, @NonNull TextView limitTv,
      @NonNull TextView moneyTv, @NonNull TextView nameTv, @NonNull TextView rateTv,
      @NonNull TextView statusTv1, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.limitTv = limitTv;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.rateTv = rateTv;
    this.statusTv1 = statusTv1;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the parent only supplies LayoutParams. The root is added below when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.project_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectStatusItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    // Lookups follow the declared order, so only the earliest missing id is ever reported. If both
    // name_tv and time_tv are absent, the break happens at name_tv, the third lookup, and time_tv
    // is never searched.
    missingId: {
      id = R.id.limit_tv;
      TextView limitTv = rootView.findViewById(id);
      if (limitTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      TextView rateTv = rootView.findViewById(id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.status_tv1;
      TextView statusTv1 = rootView.findViewById(id);
      if (statusTv1 == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Besides the seven views, the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ProjectStatusItemBinding((LinearLayout) rootView, limitTv, moneyTv, nameTv, rateTv,
          statusTv1, timeTv, titleTv);
    }
    // Reached only through a break, so id always names a view that findViewById could not locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
