/*
 * Provides typed access to the commom_list_bank_dialog layout, a RelativeLayout root containing
 * TextViews, a LinearLayout, an ImageView and a RecyclerView. The inflate overloads create the
 * view tree, add it to a parent only on request, and pass it to bind. bind resolves seven child
 * views in a fixed order, balanceNo first and tvBottom last, and returns a binding only if all are
 * found; otherwise it throws naming the first absent ID. Callers then use the public fields and
 * getRoot instead of their own lookups.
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

public final class CommomListBankDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceNo;

  @NonNull
  public final TextView bankcardAdd;

  @NonNull
  public final LinearLayout bottomSheetPayway;

  @NonNull
  public final ImageView imageTips;

  /**
   * Typed as RecyclerView, so the layout entry with ID recyclerview must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBottom;

  /**
   * Receives views that bind has already checked; the constructor itself does no validation.
   */
  private CommomListBankDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView balanceNo, @NonNull TextView bankcardAdd,
      @NonNull LinearLayout bottomSheetPayway, @NonNull ImageView imageTips,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvBank, @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.balanceNo = balanceNo;
    this.bankcardAdd = bankcardAdd;
    this.bottomSheetPayway = bottomSheetPayway;
    this.imageTips = imageTips;
    this.recyclerview = recyclerview;
    this.tvBank = tvBank;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommomListBankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommomListBankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params; the actual add happens only in the branch
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.commom_list_bank_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommomListBankDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Seven lookups share one exit: each stores its ID in id before searching, so a break at any
    // point leaves id naming that view, e.g. R.id.image_tips if the first three are found and the
    // fourth is not.
    missingId: {
      id = R.id.balance_no;
      TextView balanceNo = rootView.findViewById(id);
      if (balanceNo == null) {
        break missingId;
      }

      id = R.id.bankcard_add;
      TextView bankcardAdd = rootView.findViewById(id);
      if (bankcardAdd == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_payway;
      LinearLayout bottomSheetPayway = rootView.findViewById(id);
      if (bottomSheetPayway == null) {
        break missingId;
      }

      id = R.id.image_tips;
      ImageView imageTips = rootView.findViewById(id);
      if (imageTips == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      return new CommomListBankDialogBinding((RelativeLayout) rootView, balanceNo, bankcardAdd,
          bottomSheetPayway, imageTips, recyclerview, tvBank, tvBottom);
    }
    // The resource name makes the failure message name the layout entry, such as the recyclerview
    // ID, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
