/*
 * Binds the activity_my_bank_list layout: a LinearLayout root with a list, an add-bank container,
 * three TextViews and an included top title. bind looks up each child by id in order. From the
 * view found under top_title it builds that view's own ActivityActionbarBinding, so callers reach
 * the title's views through topTitle. A missing id stops the lookups and raises an exception
 * naming it.
 */
package com.zy.zh.zyzh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MyListView;
import com.zy.zh.zyzh.view.RoundRelativeLayout;

public final class ActivityMyBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView listview;

  @NonNull
  public final RoundRelativeLayout rlAddBank;

  /**
   * Holds a nested binding object rather than a View. bind builds it from the view with id
   * top_title.
   */
  @NonNull
  public final ActivityActionbarBinding topTitle;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTwo;

  private ActivityMyBankListBinding(@NonNull LinearLayout rootView, @NonNull MyListView listview,
      @NonNull RoundRelativeLayout rlAddBank, @NonNull ActivityActionbarBinding topTitle,
      @NonNull TextView tvOne, @NonNull TextView tvSend, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.listview = listview;
    this.rlAddBank = rlAddBank;
    this.topTitle = topTitle;
    this.tvOne = tvOne;
    this.tvSend = tvSend;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the single-argument form, inflation never attaches by itself. attachToParent true
    // calls addView and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listview;
      MyListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.rl_add_bank;
      RoundRelativeLayout rlAddBank = rootView.findViewById(id);
      if (rlAddBank == null) {
        break missingId;
      }

      id = R.id.top_title;
      // Looked up as a plain View because only the nested binding needs its concrete type. The
      // null check runs before the nested bind.
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method, before tv_one,
      // tv_send and tv_two are looked up.
      ActivityActionbarBinding binding_topTitle = ActivityActionbarBinding.bind(topTitle);

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      return new ActivityMyBankListBinding((LinearLayout) rootView, listview, rlAddBank,
          binding_topTitle, tvOne, tvSend, tvTwo);
    }
    // The top_title lookup above also sets id, so if that view is absent it is named here like any
    // other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
