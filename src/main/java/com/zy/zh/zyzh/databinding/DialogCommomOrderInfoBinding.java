/*
 * Gives typed access to the dialog_commom_order_info layout: a RelativeLayout root, one ImageView
 * under iv_close and six TextViews. The inflate methods create the view tree from that layout and
 * pass the root to bind. bind finds each child by id in declaration order and builds the binding
 * only if all seven are present; otherwise it throws, naming the first missing id. The public
 * final fields are then the way callers fill in or listen on these views.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class DialogCommomOrderInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPassText;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvServiceNum;

  /**
   * Private; only bind constructs the object, after checking each of the seven children for null.
   */
  private DialogCommomOrderInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvNum, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderType, @NonNull TextView tvPassText, @NonNull TextView tvSend,
      @NonNull TextView tvServiceNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvNum = tvNum;
    this.tvOrderName = tvOrderName;
    this.tvOrderType = tvOrderType;
    this.tvPassText = tvPassText;
    this.tvSend = tvSend;
    this.tvServiceNum = tvServiceNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommomOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommomOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here because attachToRoot is false;
    // adding happens in the next step.
    View root = inflater.inflate(R.layout.dialog_commom_order_info, parent, false);
    // A true flag with a null parent cannot be honoured, so callers asking to attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommomOrderInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from iv_close to tv_service_num; the first null exits with id set to that view's
    // id, and later ids are not searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = (TextView) rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = (TextView) rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      // The resource id is tv_passText with mixed case, while the field is tvPassText; renaming
      // the id in the layout changes both this constant and the field.
      id = R.id.tv_passText;
      TextView tvPassText = (TextView) rootView.findViewById(id);
      if (tvPassText == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_service_num;
      TextView tvServiceNum = (TextView) rootView.findViewById(id);
      if (tvServiceNum == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new DialogCommomOrderInfoBinding((RelativeLayout) rootView, ivClose, tvNum,
          tvOrderName, tvOrderType, tvPassText, tvSend, tvServiceNum);
    }
    // The message carries the full resource name of the failing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
