/*
 * Binds the activity_statistics_school layout to eleven typed fields: a ListView, a LinearLayout
 * and nine TextViews. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root to bind directly. bind resolves the IDs
 * one at a time in declaration order and constructs the object only if all eleven exist under the
 * root, so no field of a returned instance is null.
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

public final class ActivityStatisticsSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseListEmpty;

  @NonNull
  public final LinearLayout emptyLl;

  /**
   * Typed as ListView, so the view with this ID must be a ListView or a subclass; any other type
   * fails with ClassCastException at the lookup in bind.
   */
  @NonNull
  public final ListView listveiw;

  @NonNull
  public final TextView promptTitle;

  @NonNull
  public final TextView promptTv1;

  @NonNull
  public final TextView promptTv2;

  @NonNull
  public final TextView promptTv3;

  @NonNull
  public final TextView promptTv4;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUpdata;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityStatisticsSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseListEmpty, @NonNull LinearLayout emptyLl, @NonNull ListView listveiw,
      @NonNull TextView promptTitle, @NonNull TextView promptTv1, @NonNull TextView promptTv2,
      @NonNull TextView promptTv3, @NonNull TextView promptTv4, @NonNull TextView tvNext,
      @NonNull TextView tvNum, @NonNull TextView tvUpdata) {
    this.rootView = rootView;
    this.baseListEmpty = baseListEmpty;
    this.emptyLl = emptyLl;
    this.listveiw = listveiw;
    this.promptTitle = promptTitle;
    this.promptTv1 = promptTv1;
    this.promptTv2 = promptTv2;
    this.promptTv3 = promptTv3;
    this.promptTv4 = promptTv4;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
    this.tvUpdata = tvUpdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent, so the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The flag only controls the manual addView
    // below, which needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_statistics_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsSchoolBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step writes the ID before looking it up, so when a break fires id still names the
    // absent view. With eleven lookups, a root missing only tv_updata passes the first ten checks
    // and reports tv_updata.
    missingId: {
      id = R.id.base_list_empty;
      TextView baseListEmpty = rootView.findViewById(id);
      if (baseListEmpty == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = rootView.findViewById(id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.listveiw;
      ListView listveiw = rootView.findViewById(id);
      if (listveiw == null) {
        break missingId;
      }

      id = R.id.prompt_title;
      TextView promptTitle = rootView.findViewById(id);
      if (promptTitle == null) {
        break missingId;
      }

      id = R.id.prompt_tv1;
      TextView promptTv1 = rootView.findViewById(id);
      if (promptTv1 == null) {
        break missingId;
      }

      id = R.id.prompt_tv2;
      TextView promptTv2 = rootView.findViewById(id);
      if (promptTv2 == null) {
        break missingId;
      }

      id = R.id.prompt_tv3;
      TextView promptTv3 = rootView.findViewById(id);
      if (promptTv3 == null) {
        break missingId;
      }

      id = R.id.prompt_tv4;
      TextView promptTv4 = rootView.findViewById(id);
      if (promptTv4 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_updata;
      TextView tvUpdata = rootView.findViewById(id);
      if (tvUpdata == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast still requires the root itself to
      // be a LinearLayout.
      return new ActivityStatisticsSchoolBinding((LinearLayout) rootView, baseListEmpty, emptyLl,
          listveiw, promptTitle, promptTv1, promptTv2, promptTv3, promptTv4, tvNext, tvNum,
          tvUpdata);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
