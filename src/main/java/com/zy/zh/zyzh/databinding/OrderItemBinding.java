/*
 * Binds the order_item layout, whose root is a LinearLayout, to eighteen child views: seven
 * TextViews with btn or tv IDs, then an ImageView, four LinearLayouts, a RelativeLayout and five
 * more TextViews. Instances come only from inflate or bind. inflate creates the tree, and bind
 * checks all eighteen IDs one after another, so a partly filled binding is never returned. Every
 * field is final and is set once in the private constructor.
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

public final class OrderItemBinding implements ViewBinding {
  /**
   * This is the view passed to bind and returned by getRoot. It is not looked up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnLook;

  @NonNull
  public final TextView btnOkPay;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linearNo;

  @NonNull
  public final LinearLayout linearPay;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvEditPay;

  @NonNull
  public final TextView tvNamePay;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only through bind, which has already checked that every argument is
   * non-null.
   */
  private OrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClear,
      @NonNull TextView btnConfirm, @NonNull TextView btnLook, @NonNull TextView btnOkPay,
      @NonNull TextView btnPay, @NonNull ImageView image, @NonNull LinearLayout linear2,
      @NonNull LinearLayout linear3, @NonNull LinearLayout linearNo,
      @NonNull LinearLayout linearPay, @NonNull RelativeLayout relative,
      @NonNull TextView tvEditPay, @NonNull TextView tvNamePay, @NonNull TextView tvNum,
      @NonNull TextView tvStart, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.btnLook = btnLook;
    this.btnOkPay = btnOkPay;
    this.btnPay = btnPay;
    this.image = image;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linearNo = linearNo;
    this.linearPay = linearPay;
    this.relative = relative;
    this.tvEditPay = tvEditPay;
    this.tvNamePay = tvNamePay;
    this.tvNum = tvNum;
    this.tvStart = tvStart;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses the parent for layout parameters. Attaching
    // is done by hand next, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the first missing view can be reported by name.
    int id;
    // Lookups run in the fixed order below, and only the first missing view is reported. With both
    // tv_num and tv_title absent, the block exits at tv_num, tv_title is never searched, and the
    // message names tv_num.
    missingId: {
      id = R.id.btn_clear;
      TextView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_look;
      TextView btnLook = rootView.findViewById(id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.btn_ok_pay;
      TextView btnOkPay = rootView.findViewById(id);
      if (btnOkPay == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      // ID names such as image, relative and tv_title also appear in other layouts here. The
      // lookup only searches this rootView's tree, so only a view inside this item matches.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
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

      id = R.id.linear_no;
      LinearLayout linearNo = rootView.findViewById(id);
      if (linearNo == null) {
        break missingId;
      }

      id = R.id.linear_pay;
      LinearLayout linearPay = rootView.findViewById(id);
      if (linearPay == null) {
        break missingId;
      }

      // relative is typed as RelativeLayout. If the view with this ID is some other type, the
      // assignment throws ClassCastException instead of returning null.
      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_edit_pay;
      TextView tvEditPay = rootView.findViewById(id);
      if (tvEditPay == null) {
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

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them are TextViews, so
      // swapping two would still compile but would bind the wrong view to a field.
      return new OrderItemBinding((LinearLayout) rootView, btnClear, btnConfirm, btnLook, btnOkPay,
          btnPay, image, linear2, linear3, linearNo, linearPay, relative, tvEditPay, tvNamePay,
          tvNum, tvStart, tvStatus, tvTime, tvTitle);
    }
    // Reached only after a break, so id is the last ID assigned, which is the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is this prefix followed by the resource name in package:type/entry form, which
    // points straight at the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
