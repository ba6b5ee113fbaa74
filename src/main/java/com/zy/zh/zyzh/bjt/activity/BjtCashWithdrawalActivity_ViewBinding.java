/*
 * Connects BjtCashWithdrawalActivity's annotated fields to views found in its window and sends
 * clicks on withdrawal_all and withdrawal_btn to onViewClicked. unbind reverses both steps, so it
 * must run at most once per binding.
 */
package com.zy.zh.zyzh.bjt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class BjtCashWithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BjtCashWithdrawalActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View view7f090c18;

  private View view7f090c1a;

  public BjtCashWithdrawalActivity_ViewBinding(BjtCashWithdrawalActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public BjtCashWithdrawalActivity_ViewBinding(final BjtCashWithdrawalActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type raises an exception that names the field.
    target.cardIv = Utils.findRequiredViewAsType(source, R.id.card_iv, "field 'cardIv'", ImageView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", TextView.class);
    target.cardNo = Utils.findRequiredViewAsType(source, R.id.card_no, "field 'cardNo'", TextView.class);
    target.withdrawalBalance = Utils.findRequiredViewAsType(source, R.id.withdrawal_balance, "field 'withdrawalBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_all, "field 'withdrawalAll' and method 'onViewClicked'");
    target.withdrawalAll = Utils.castView(view, R.id.withdrawal_all, "field 'withdrawalAll'", TextView.class);
    view7f090c18 = view;
    // The debouncing listener drops clicks that closely follow an earlier one before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_btn, "field 'withdrawalBtn' and method 'onViewClicked'");
    target.withdrawalBtn = Utils.castView(view, R.id.withdrawal_btn, "field 'withdrawalBtn'", TextView.class);
    view7f090c1a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BjtCashWithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardIv = null;
    target.cardName = null;
    target.cardNo = null;
    target.withdrawalBalance = null;
    target.withdrawalAll = null;
    target.withdrawalBtn = null;

    view7f090c18.setOnClickListener(null);
    view7f090c18 = null;
    view7f090c1a.setOnClickListener(null);
    view7f090c1a = null;
  }
}
