/*
 * Binds the data-statistics layout, whose root is a LinearLayout, to one list view and six
 * TextViews as final fields. The inflate overloads create the tree and delegate to bind, which can
 * also take a view inflated elsewhere. bind resolves the seven ids one after another and returns a
 * binding only when all of them exist. Otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityDataStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listveiw;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvUpdata;

  /**
   * All arguments come from bind after its null checks, so the fields are non-null for the life of
   * the object.
   */
  private ActivityDataStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listveiw, @NonNull TextView tv, @NonNull TextView tvDay,
      @NonNull TextView tvNext, @NonNull TextView tvNum, @NonNull TextView tvTotalNum,
      @NonNull TextView tvUpdata) {
    this.rootView = rootView;
    this.listveiw = listveiw;
    this.tv = tv;
    this.tvDay = tvDay;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
    this.tvTotalNum = tvTotalNum;
    this.tvUpdata = tvUpdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false. When requested, the root is added to the parent
    // afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.activity_data_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The field and id keep the listveiw spelling, so layout and code must use that exact name.
      id = R.id.listveiw;
      ListView listveiw = (ListView) rootView.findViewById(id);
      if (listveiw == null) {
        break missingId;
      }

      // The bare tv id is bound to a field of the same name.
      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = (TextView) rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_updata;
      TextView tvUpdata = (TextView) rootView.findViewById(id);
      if (tvUpdata == null) {
        break missingId;
      }

      // Reached only when all seven views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityDataStatisticsBinding((LinearLayout) rootView, listveiw, tv, tvDay, tvNext,
          tvNum, tvTotalNum, tvUpdata);
    }
    // For example, if tv_total_num is missing, the first five checks pass, id holds
    // R.id.tv_total_num, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
