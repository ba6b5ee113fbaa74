/*
 * Holds typed references into the activity_withdrawal layout: image and text views whose IDs begin
 * with card or withdrawal, an entry field of the project's EditTextWithDel type, and two
 * RelativeLayout containers. Callers create it through inflate, which inflates the layout and
 * hands its root to bind, or call bind on a root they already have. bind checks the thirteen child
 * IDs one by one in declaration order and stops at the first missing one. An instance therefore
 * exists only when every field is non-null. The root must be a LinearLayout.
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
import com.zy.zh.zyzh.view.EditTextWithDel;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNo;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView withdrawalAll;

  @NonNull
  public final TextView withdrawalBalance;

  @NonNull
  public final TextView withdrawalBtn;

  /**
   * Declared as EditTextWithDel, so the layout element with this ID must be that class or a
   * subclass; a plain EditText there would make the cast in bind throw ClassCastException.
   */
  @NonNull
  public final EditTextWithDel withdrawalEt;

  @NonNull
  public final TextView withdrawalMark;

  @NonNull
  public final RelativeLayout withdrawalRela;

  @NonNull
  public final TextView withdrawalTv;

  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardIv,
      @NonNull TextView cardName, @NonNull TextView cardNo, @NonNull TextView cardTv,
      @NonNull ImageView imageNext, @NonNull RelativeLayout relative,
      @NonNull TextView withdrawalAll, @NonNull TextView withdrawalBalance,
      @NonNull TextView withdrawalBtn, @NonNull EditTextWithDel withdrawalEt,
      @NonNull TextView withdrawalMark, @NonNull RelativeLayout withdrawalRela,
      @NonNull TextView withdrawalTv) {
    this.rootView = rootView;
    this.cardIv = cardIv;
    this.cardName = cardName;
    this.cardNo = cardNo;
    this.cardTv = cardTv;
    this.imageNext = imageNext;
    this.relative = relative;
    this.withdrawalAll = withdrawalAll;
    this.withdrawalBalance = withdrawalBalance;
    this.withdrawalBtn = withdrawalBtn;
    this.withdrawalEt = withdrawalEt;
    this.withdrawalMark = withdrawalMark;
    this.withdrawalRela = withdrawalRela;
    this.withdrawalTv = withdrawalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and is left
    // detached; the caller must place getRoot() into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call and attaching happens afterwards through addView,
    // so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_iv;
      // findViewById searches the root and all its descendants and returns the first match, so a
      // duplicate of this ID elsewhere in the layout could be bound here instead.
      ImageView cardIv = (ImageView) rootView.findViewById(id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = (TextView) rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_no;
      TextView cardNo = (TextView) rootView.findViewById(id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.card_tv;
      TextView cardTv = (TextView) rootView.findViewById(id);
      if (cardTv == null) {
        break missingId;
      }

      id = R.id.image_next;
      ImageView imageNext = (ImageView) rootView.findViewById(id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = (RelativeLayout) rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.withdrawal_all;
      TextView withdrawalAll = (TextView) rootView.findViewById(id);
      if (withdrawalAll == null) {
        break missingId;
      }

      id = R.id.withdrawal_balance;
      TextView withdrawalBalance = (TextView) rootView.findViewById(id);
      if (withdrawalBalance == null) {
        break missingId;
      }

      id = R.id.withdrawal_btn;
      TextView withdrawalBtn = (TextView) rootView.findViewById(id);
      if (withdrawalBtn == null) {
        break missingId;
      }

      id = R.id.withdrawal_et;
      EditTextWithDel withdrawalEt = (EditTextWithDel) rootView.findViewById(id);
      if (withdrawalEt == null) {
        break missingId;
      }

      id = R.id.withdrawal_mark;
      TextView withdrawalMark = (TextView) rootView.findViewById(id);
      if (withdrawalMark == null) {
        break missingId;
      }

      id = R.id.withdrawal_rela;
      RelativeLayout withdrawalRela = (RelativeLayout) rootView.findViewById(id);
      if (withdrawalRela == null) {
        break missingId;
      }

      id = R.id.withdrawal_tv;
      TextView withdrawalTv = (TextView) rootView.findViewById(id);
      if (withdrawalTv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the unchecked cast of the root to
      // LinearLayout throws ClassCastException if the layout's root is another class.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, cardIv, cardName, cardNo,
          cardTv, imageNext, relative, withdrawalAll, withdrawalBalance, withdrawalBtn,
          withdrawalEt, withdrawalMark, withdrawalRela, withdrawalTv);
    }
    // id still holds the ID of the lookup that failed. For example, if withdrawal_btn is absent,
    // the eight earlier lookups have passed, id equals R.id.withdrawal_btn, and the message ends
    // with its resource name, while the four later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
