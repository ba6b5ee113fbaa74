/*
 * Holds the eleven views of the activity_financing_progress_info layout beneath a LinearLayout
 * root: a nested LinearLayout, a MyListView and nine TextViews. The layout is either inflated and
 * then bound, or an existing tree is passed straight to bind. Both routes reach the private
 * constructor only after every lookup has returned a view. A missing ID ends bind with a
 * NullPointerException naming it.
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

public final class ActivityFinancingProgressInfoBinding implements ViewBinding {
  /**
   * The root passed to bind, kept for getRoot; the other eleven views sit somewhere in its
   * subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final MyListView mylistView;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ActivityFinancingProgressInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear, @NonNull MyListView mylistView, @NonNull TextView tvBank,
      @NonNull TextView tvChat, @NonNull TextView tvCode, @NonNull TextView tvData,
      @NonNull TextView tvInterest, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.linear = linear;
    this.mylistView = mylistView;
    this.tvBank = tvBank;
    this.tvChat = tvChat;
    this.tvCode = tvCode;
    this.tvData = tvData;
    this.tvInterest = tvInterest;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinancingProgressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancingProgressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false regardless of the flag, so the root is attached at most
    // once, through addView. Passing true with a null parent makes that call throw.
    View root = inflater.inflate(R.layout.activity_financing_progress_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancingProgressInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the whole subtree from the root, so nested children are found. The
    // order is linear, mylistView, then the nine text views alphabetically by ID, with id set
    // before each lookup. So a missing tv_interest, say, leaves six views found and breaks out
    // with id equal to tv_interest; tv_name onward are never checked.
    missingId: {
      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.mylistView;
      MyListView mylistView = rootView.findViewById(id);
      if (mylistView == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = rootView.findViewById(id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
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

      // Reached only when all eleven children have been found; the cast requires the root to be a
      // LinearLayout.
      return new ActivityFinancingProgressInfoBinding((LinearLayout) rootView, linear, mylistView,
          tvBank, tvChat, tvCode, tvData, tvInterest, tvName, tvNum, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
