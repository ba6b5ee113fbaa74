/*
 * Binds the dialog_bottom_payway layout, whose root is a RelativeLayout, to eight typed child
 * references, among them a RecyclerView, a plain View under divider and a RelativeLayout under
 * close_iv. Both inflate overloads build the view tree and pass its root to bind. bind searches
 * the children in a fixed order and either returns a binding holding all of them or throws, naming
 * the first id it could not find. The fields are final and set once, so a binding keeps pointing
 * at the same view objects for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;

public final class DialogBottomPaywayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceNo;

  @NonNull
  public final LinearLayout bankcardAdd;

  @NonNull
  public final LinearLayout bottomSheetPayway;

  @NonNull
  public final RelativeLayout closeIv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageTips;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvBank;

  /**
   * Private; reached only from bind after all eight lookups succeeded, so no field is ever null.
   */
  private DialogBottomPaywayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView balanceNo, @NonNull LinearLayout bankcardAdd,
      @NonNull LinearLayout bottomSheetPayway, @NonNull RelativeLayout closeIv,
      @NonNull View divider, @NonNull ImageView imageTips, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvBank) {
    this.rootView = rootView;
    this.balanceNo = balanceNo;
    this.bankcardAdd = bankcardAdd;
    this.bottomSheetPayway = bottomSheetPayway;
    this.closeIv = closeIv;
    this.divider = divider;
    this.imageTips = imageTips;
    this.recyclerview = recyclerview;
    this.tvBank = tvBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPaywayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPaywayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the parent build layout params for the root, and
    // the add stays under this method's control below.
    View root = inflater.inflate(R.layout.dialog_bottom_payway, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPaywayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so if both balance_no and tv_bank are absent the error
    // names balance_no, the earlier one.
    missingId: {
      id = R.id.balance_no;
      TextView balanceNo = (TextView) rootView.findViewById(id);
      if (balanceNo == null) {
        break missingId;
      }

      id = R.id.bankcard_add;
      LinearLayout bankcardAdd = (LinearLayout) rootView.findViewById(id);
      if (bankcardAdd == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_payway;
      LinearLayout bottomSheetPayway = (LinearLayout) rootView.findViewById(id);
      if (bottomSheetPayway == null) {
        break missingId;
      }

      id = R.id.close_iv;
      RelativeLayout closeIv = (RelativeLayout) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is read without a cast, so a view of any class under that id is accepted; every
      // other lookup here casts and throws ClassCastException if the found view has a different
      // class.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_tips;
      ImageView imageTips = (ImageView) rootView.findViewById(id);
      if (imageTips == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = (TextView) rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one.
      return new DialogBottomPaywayBinding((RelativeLayout) rootView, balanceNo, bankcardAdd,
          bottomSheetPayway, closeIv, divider, imageTips, recyclerview, tvBank);
    }
    // Builds the message from the full resource name of the id that was being searched when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
