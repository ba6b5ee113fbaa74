/*
 * Binds the activity_wallet layout to typed fields. bind resolves eleven ids in a fixed order,
 * covering a MyHeaderView, a SmartRefreshLayout, a RoundRelativeLayout, images and text views. It
 * wraps the view under top_title in an ActivityWhiteActionbarBinding as soon as that view is
 * found. The first missing id aborts with a NullPointerException naming it. An instance keeps only
 * final references taken during bind and never searches the view tree again.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MyHeaderView;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyHeaderView header;

  @NonNull
  public final ImageView imgAccountExplain;

  @NonNull
  public final ImageView imgEyeState;

  /**
   * The layout element must be a SmartRefreshLayout or a subclass, or the typed lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundRelativeLayout rlAccount;

  /**
   * A nested binding, not a View. The toolbar's children are reached through it, and its own root
   * comes from that binding's getRoot.
   */
  @NonNull
  public final ActivityWhiteActionbarBinding topTitle;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQueryDetail;

  @NonNull
  public final TextView tvSend1;

  @NonNull
  public final TextView tvSend2;

  /**
   * Private, so the only way to get an instance is through bind with all eleven views present.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull MyHeaderView header,
      @NonNull ImageView imgAccountExplain, @NonNull ImageView imgEyeState,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RoundRelativeLayout rlAccount,
      @NonNull ActivityWhiteActionbarBinding topTitle, @NonNull TextView tvAccount,
      @NonNull TextView tvNum, @NonNull TextView tvQueryDetail, @NonNull TextView tvSend1,
      @NonNull TextView tvSend2) {
    this.rootView = rootView;
    this.header = header;
    this.imgAccountExplain = imgAccountExplain;
    this.imgEyeState = imgEyeState;
    this.refreshLayout = refreshLayout;
    this.rlAccount = rlAccount;
    this.topTitle = topTitle;
    this.tvAccount = tvAccount;
    this.tvNum = tvNum;
    this.tvQueryDetail = tvQueryDetail;
    this.tvSend1 = tvSend1;
    this.tvSend2 = tvSend2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be named in the exception.
    int id;
    // Any break leaves id at the failing lookup. Example: if img_eye_state is absent, header and
    // img_account_explain pass, and the exception names img_eye_state. No later view, top_title
    // included, is examined.
    missingId: {
      id = R.id.header;
      MyHeaderView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_account_explain;
      ImageView imgAccountExplain = rootView.findViewById(id);
      if (imgAccountExplain == null) {
        break missingId;
      }

      id = R.id.img_eye_state;
      ImageView imgEyeState = rootView.findViewById(id);
      if (imgEyeState == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RoundRelativeLayout rlAccount = rootView.findViewById(id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.top_title;
      // Fetched as a plain View, because the next step converts it into a binding instead of
      // storing it directly.
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // Built before tv_account is checked, so anything thrown by the nested bind comes ahead of
      // the remaining five lookups.
      ActivityWhiteActionbarBinding binding_topTitle = ActivityWhiteActionbarBinding.bind(topTitle);

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_query_detail;
      TextView tvQueryDetail = rootView.findViewById(id);
      if (tvQueryDetail == null) {
        break missingId;
      }

      id = R.id.tv_send1;
      TextView tvSend1 = rootView.findViewById(id);
      if (tvSend1 == null) {
        break missingId;
      }

      id = R.id.tv_send2;
      TextView tvSend2 = rootView.findViewById(id);
      if (tvSend2 == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every child lookup succeeds.
      return new ActivityWalletBinding((LinearLayout) rootView, header, imgAccountExplain,
          imgEyeState, refreshLayout, rlAccount, binding_topTitle, tvAccount, tvNum,
          tvQueryDetail, tvSend1, tvSend2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
