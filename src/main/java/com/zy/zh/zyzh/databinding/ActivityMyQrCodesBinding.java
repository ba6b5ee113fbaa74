/*
 * Binds the QR code screen layout, exposing a `ViewPager`, an image, two text views and two layout
 * containers through typed fields with a `LinearLayout` root. `inflate` creates
 * `R.layout.activity_my_qr_codes` and binds it. `bind` resolves six IDs in order and throws a
 * `NullPointerException` naming the first one it cannot find.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zy.zh.zyzh.R;

public final class ActivityMyQrCodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseListEmpty;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager zhouText;

  private ActivityMyQrCodesBinding(@NonNull LinearLayout rootView, @NonNull TextView baseListEmpty,
      @NonNull ImageView image, @NonNull LinearLayout llNoData, @NonNull RelativeLayout rlMember,
      @NonNull TextView tvTip, @NonNull ViewPager zhouText) {
    this.rootView = rootView;
    this.baseListEmpty = baseListEmpty;
    this.image = image;
    this.llNoData = llNoData;
    this.rlMember = rlMember;
    this.tvTip = tvTip;
    this.zhouText = zhouText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent and left detached, so it gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is passed only for its layout parameters; attaching is done by `addView` below,
    // which needs `parent` to be non-null when `attachToParent` is true.
    View root = inflater.inflate(R.layout.activity_my_qr_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrCodesBinding bind(@NonNull View rootView) {
    int id;
    // Success returns from inside the labeled block, so the lines after it run only after a
    // `break` from a failed lookup.
    missingId: {
      id = R.id.base_list_empty;
      TextView baseListEmpty = rootView.findViewById(id);
      if (baseListEmpty == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rl_member;
      RelativeLayout rlMember = rootView.findViewById(id);
      if (rlMember == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // `zhouText` is checked last, so a layout lacking only this view still runs all five earlier
      // lookups before failing, with `id` equal to `R.id.zhouText`.
      id = R.id.zhouText;
      ViewPager zhouText = rootView.findViewById(id);
      if (zhouText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a `LinearLayout`; any other root fails here after
      // every lookup has succeeded.
      return new ActivityMyQrCodesBinding((LinearLayout) rootView, baseListEmpty, image, llNoData,
          rlMember, tvTip, zhouText);
    }
    // The resource name, rather than the raw int, goes into the message so the missing view can be
    // identified directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
