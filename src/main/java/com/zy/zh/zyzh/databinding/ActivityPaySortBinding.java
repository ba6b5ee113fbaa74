/*
 * Gives typed access to the six views of the activity_pay_sort layout, among them a Switch, a
 * RecyclerView and a RelativeLayout. inflate loads the layout and passes its root to bind, which
 * looks up each view by ID in a fixed order and returns a binding only when all six are found;
 * otherwise it throws naming the first absent ID. The binding never changes after construction.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class ActivityPaySortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is android.widget.Switch, so the account_switch view in the layout must be that widget or
   * a subclass.
   */
  @NonNull
  public final Switch accountSwitch;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout switchRela;

  @NonNull
  public final TextView tvNoOpenTip;

  @NonNull
  public final TextView tvTip;

  private ActivityPaySortBinding(@NonNull LinearLayout rootView, @NonNull Switch accountSwitch,
      @NonNull TextView accountTv, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout switchRela, @NonNull TextView tvNoOpenTip, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.accountSwitch = accountSwitch;
    this.accountTv = accountTv;
    this.recyclerView = recyclerView;
    this.switchRela = switchRela;
    this.tvNoOpenTip = tvNoOpenTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root keeps no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the optional attach happens via addView below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySortBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Check order is account_switch, account_tv, recyclerView, switch_rela, tv_no_open_tip,
      // tv_tip; with only tv_tip missing, all five earlier lookups succeed before the block is
      // left.
      id = R.id.account_switch;
      Switch accountSwitch = rootView.findViewById(id);
      if (accountSwitch == null) {
        break missingId;
      }

      id = R.id.account_tv;
      TextView accountTv = rootView.findViewById(id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_rela;
      RelativeLayout switchRela = rootView.findViewById(id);
      if (switchRela == null) {
        break missingId;
      }

      id = R.id.tv_no_open_tip;
      TextView tvNoOpenTip = rootView.findViewById(id);
      if (tvNoOpenTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityPaySortBinding((LinearLayout) rootView, accountSwitch, accountTv,
          recyclerView, switchRela, tvNoOpenTip, tvTip);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
