/*
 * Binds the activity_my_bjt layout: a LinearLayout root and seventeen child views, namely two
 * ImageViews, four LinearLayouts, four RelativeLayouts and seven TextViews. Either inflate method
 * ends in bind, which finds each child by id in a fixed order. It constructs the binding only
 * after every lookup returns non-null. The first absent id is turned into its resource name and
 * thrown, so a returned object never holds a null field.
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

public final class ActivityMyBjtBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot. Its type is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView here, unlike the CircleImageView held under the same id name in the archives
   * binding.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearBank;

  @NonNull
  public final LinearLayout linearNo;

  @NonNull
  public final LinearLayout linearSbk;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout relativeBank;

  @NonNull
  public final RelativeLayout relativeNo;

  @NonNull
  public final RelativeLayout relativeSbk;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSbk;

  @NonNull
  public final TextView tvSend;

  /**
   * Parameter order matches both the field order and the argument list in bind. Swapping two views
   * of the same type would still compile but would mix them up without any error.
   */
  private ActivityMyBjtBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout linearBank, @NonNull LinearLayout linearNo,
      @NonNull LinearLayout linearSbk, @NonNull LinearLayout linearTop, @NonNull ImageView logo,
      @NonNull RelativeLayout relativeBank, @NonNull RelativeLayout relativeNo,
      @NonNull RelativeLayout relativeSbk, @NonNull RelativeLayout relativeTop,
      @NonNull TextView tv1, @NonNull TextView tvBalance, @NonNull TextView tvBank,
      @NonNull TextView tvBankName, @NonNull TextView tvName, @NonNull TextView tvSbk,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.image = image;
    this.linearBank = linearBank;
    this.linearNo = linearNo;
    this.linearSbk = linearSbk;
    this.linearTop = linearTop;
    this.logo = logo;
    this.relativeBank = relativeBank;
    this.relativeNo = relativeNo;
    this.relativeSbk = relativeSbk;
    this.relativeTop = relativeTop;
    this.tv1 = tv1;
    this.tvBalance = tvBalance;
    this.tvBank = tvBank;
    this.tvBankName = tvBankName;
    this.tvName = tvName;
    this.tvSbk = tvSbk;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves placing the root to the caller.
   */
  @NonNull
  public static ActivityMyBjtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBjtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call. Attaching happens only through the explicit addView,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_my_bjt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBjtBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that the throw below can name the id that was missing when
    // the block was left.
    int id;
    missingId: {
      // Example: a layout that has every id except logo passes the first five lookups and breaks
      // with id equal to R.id.logo. The message then ends with logo's resource name.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linear_bank;
      LinearLayout linearBank = rootView.findViewById(id);
      if (linearBank == null) {
        break missingId;
      }

      id = R.id.linear_no;
      LinearLayout linearNo = rootView.findViewById(id);
      if (linearNo == null) {
        break missingId;
      }

      id = R.id.linear_sbk;
      LinearLayout linearSbk = rootView.findViewById(id);
      if (linearSbk == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.relative_bank;
      RelativeLayout relativeBank = rootView.findViewById(id);
      if (relativeBank == null) {
        break missingId;
      }

      id = R.id.relative_no;
      RelativeLayout relativeNo = rootView.findViewById(id);
      if (relativeNo == null) {
        break missingId;
      }

      id = R.id.relative_sbk;
      RelativeLayout relativeSbk = rootView.findViewById(id);
      if (relativeSbk == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = rootView.findViewById(id);
      if (relativeTop == null) {
        break missingId;
      }

      // The id constant tv_1 maps to the field tv1. Field names drop underscores and capitalize
      // the letter that follows.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sbk;
      TextView tvSbk = rootView.findViewById(id);
      if (tvSbk == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Every lookup succeeded, so all arguments are non-null. The root cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMyBjtBinding((LinearLayout) rootView, image, linearBank, linearNo,
          linearSbk, linearTop, logo, relativeBank, relativeNo, relativeSbk, relativeTop, tv1,
          tvBalance, tvBank, tvBankName, tvName, tvSbk, tvSend);
    }
    // Reached only by a break. getResourceName returns the full package:type/entry name for the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
