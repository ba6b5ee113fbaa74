/*
 * Connects CashWithdrawalActivity to its layout with ButterKnife. The constructor looks up four
 * views that are plain fields and three that take clicks, and routes every click to onViewClicked
 * through DebouncingOnClickListener. The three clickable views are kept in fields so unbind can
 * remove their listeners and clear every bound field.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class CashWithdrawalActivity_ViewBinding implements Unbinder {
  private CashWithdrawalActivity target;

  private View withdrawalAllView;

  private View withdrawalBtnView;

  private View relativeView;

  /**
   * Uses the window's decor view as the root that the lookups search.
   */
  public CashWithdrawalActivity_ViewBinding(CashWithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashWithdrawalActivity_ViewBinding(final CashWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.cardIv = Utils.findRequiredViewAsType(source, R.id.card_iv, "field 'cardIv'", ImageView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", TextView.class);
    target.cardNo = Utils.findRequiredViewAsType(source, R.id.card_no, "field 'cardNo'", TextView.class);
    target.withdrawalBalance = Utils.findRequiredViewAsType(source, R.id.withdrawal_balance, "field 'withdrawalBalance'", TextView.class);
    // withdrawal_all is both a field and a click source, so it is found once, cast for the field,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.withdrawal_all, "field 'withdrawalAll' and method 'onViewClicked'");
    target.withdrawalAll = Utils.castView(view, R.id.withdrawal_all, "field 'withdrawalAll'", TextView.class);
    withdrawalAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_btn, "field 'withdrawalBtn' and method 'onViewClicked'");
    target.withdrawalBtn = Utils.castView(view, R.id.withdrawal_btn, "field 'withdrawalBtn'", TextView.class);
    withdrawalBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // relative only takes clicks, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.relative, "method 'onViewClicked'");
    relativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashWithdrawalActivity target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardIv = null;
    target.cardName = null;
    target.cardNo = null;
    target.withdrawalBalance = null;
    target.withdrawalAll = null;
    target.withdrawalBtn = null;

    // Removes the listeners so the views no longer call back into the released activity.
    withdrawalAllView.setOnClickListener(null);
    withdrawalAllView = null;
    withdrawalBtnView.setOnClickListener(null);
    withdrawalBtnView = null;
    relativeView.setOnClickListener(null);
    relativeView = null;
  }
}
