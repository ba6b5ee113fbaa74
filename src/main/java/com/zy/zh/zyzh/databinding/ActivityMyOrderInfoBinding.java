/*
 * Collects the views of the order detail layout into one holder with a `RelativeLayout` root:
 * images, row containers, text fields and an included action bar. `inflate` builds
 * `R.layout.activity_my_order_info` and hands the tree to `bind`. `bind` looks up twenty-eight IDs
 * in a fixed order; the first missing one ends the search and is named in a
 * `NullPointerException`. The action bar entry differs from the rest: its view is found by ID and
 * then wrapped by `ActivityActionbarBinding.bind`, so `top` exposes that nested holder instead of
 * a plain `View`.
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

import com.zy.zh.zyzh.R;

public final class ActivityMyOrderInfoBinding implements ViewBinding {
  /**
   * `getRoot` returns this field typed as `RelativeLayout`, so the whole tree can be handed to
   * `setContentView` or a container without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linearCode;

  @NonNull
  public final TextView linearTvAddress;

  @NonNull
  public final TextView linearTvType;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeGrid;

  @NonNull
  public final TextView relativeTvType;

  /**
   * Unlike every other field, this holds a binding object built from the view with ID `top`, not
   * the view itself.
   */
  @NonNull
  public final ActivityActionbarBinding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEditPay;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNameNum;

  @NonNull
  public final TextView tvNamePay;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayCode;

  @NonNull
  public final TextView tvPayOk;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYf;

  /**
   * Parameter order here must match the argument order in `bind`. Many neighbours share the
   * `TextView` type, so swapping two of them would still compile but would store each view in the
   * other's field.
   */
  private ActivityMyOrderInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageType, @NonNull LinearLayout linear, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull LinearLayout linearCode, @NonNull TextView linearTvAddress,
      @NonNull TextView linearTvType, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout relativeGrid, @NonNull TextView relativeTvType,
      @NonNull ActivityActionbarBinding top, @NonNull TextView tvAddress,
      @NonNull TextView tvClose, @NonNull TextView tvCode, @NonNull TextView tvEditPay,
      @NonNull TextView tvId, @NonNull TextView tvNameNum, @NonNull TextView tvNamePay,
      @NonNull TextView tvNum, @NonNull TextView tvOrderPay, @NonNull TextView tvPay,
      @NonNull TextView tvPayCode, @NonNull TextView tvPayOk, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvYf) {
    this.rootView = rootView;
    this.image = image;
    this.imageType = imageType;
    this.linear = linear;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linearCode = linearCode;
    this.linearTvAddress = linearTvAddress;
    this.linearTvType = linearTvType;
    this.relative = relative;
    this.relativeGrid = relativeGrid;
    this.relativeTvType = relativeTvType;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvClose = tvClose;
    this.tvCode = tvCode;
    this.tvEditPay = tvEditPay;
    this.tvId = tvId;
    this.tvNameNum = tvNameNum;
    this.tvNamePay = tvNamePay;
    this.tvNum = tvNum;
    this.tvOrderPay = tvOrderPay;
    this.tvPay = tvPay;
    this.tvPayCode = tvPayCode;
    this.tvPayOk = tvPayOk;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvYf = tvYf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the returned root is detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `attachToParent` false while still passing `parent` lets the parent's layout
    // parameters apply; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_my_order_info, parent, false);
    if (attachToParent) {
      // Reached only when `attachToParent` is true, which requires a non-null `parent`; the
      // one-argument `inflate` never sets this flag.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any lookup jump straight to the error code below with one `break`. A
    // full success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // `id` is assigned before each `findViewById` so that after a break it still holds the ID
      // that failed. For example, if `tv_pay` is absent, lookups up to `tv_order_pay` succeed,
      // `id` becomes `R.id.tv_pay`, and the message names `tv_pay`.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = rootView.findViewById(id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = rootView.findViewById(id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear_code;
      LinearLayout linearCode = rootView.findViewById(id);
      if (linearCode == null) {
        break missingId;
      }

      id = R.id.linear_tv_address;
      TextView linearTvAddress = rootView.findViewById(id);
      if (linearTvAddress == null) {
        break missingId;
      }

      id = R.id.linear_tv_type;
      TextView linearTvType = rootView.findViewById(id);
      if (linearTvType == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relative_grid;
      RelativeLayout relativeGrid = rootView.findViewById(id);
      if (relativeGrid == null) {
        break missingId;
      }

      id = R.id.relative_tv_type;
      TextView relativeTvType = rootView.findViewById(id);
      if (relativeTvType == null) {
        break missingId;
      }

      id = R.id.top;
      // Fetched as a plain `View` because the field keeps the nested binding built from it, not
      // the view.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // This runs before `tv_address` and every later lookup, so any exception raised inside the
      // nested `bind` propagates before those views are checked.
      ActivityActionbarBinding binding_top = ActivityActionbarBinding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_edit_pay;
      TextView tvEditPay = rootView.findViewById(id);
      if (tvEditPay == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name_num;
      TextView tvNameNum = rootView.findViewById(id);
      if (tvNameNum == null) {
        break missingId;
      }

      id = R.id.tv_name_pay;
      TextView tvNamePay = rootView.findViewById(id);
      if (tvNamePay == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      TextView tvOrderPay = rootView.findViewById(id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_code;
      TextView tvPayCode = rootView.findViewById(id);
      if (tvPayCode == null) {
        break missingId;
      }

      id = R.id.tv_pay_ok;
      TextView tvPayOk = rootView.findViewById(id);
      if (tvPayOk == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_yf;
      TextView tvYf = rootView.findViewById(id);
      if (tvYf == null) {
        break missingId;
      }

      // The cast requires the layout root to be a `RelativeLayout`. The arguments follow the
      // constructor's parameter list exactly, with `binding_top` standing where `top` is declared.
      return new ActivityMyOrderInfoBinding((RelativeLayout) rootView, image, imageType, linear,
          linear1, linear2, linear3, linearCode, linearTvAddress, linearTvType, relative,
          relativeGrid, relativeTvType, binding_top, tvAddress, tvClose, tvCode, tvEditPay, tvId,
          tvNameNum, tvNamePay, tvNum, tvOrderPay, tvPay, tvPayCode, tvPayOk, tvTime, tvType, tvYf);
    }
    // The message carries the resource's full name, for example one ending in `id/tv_yf` when
    // `tv_yf` is the first missing view, rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
