/*
 * Binds the views of ScanDetailActivity to its fields by resource id and routes clicks on the pay
 * button to onViewClicked through a DebouncingOnClickListener. unbind clears the fields and the
 * listener, and may be called only once per binding.
 */
package com.zy.zh.zyzh.activity.accountpage.scanpaynew;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class ScanDetailActivity_ViewBinding implements Unbinder {
  private ScanDetailActivity target;
  private View payBtnView;

  public ScanDetailActivity_ViewBinding(ScanDetailActivity target) {
    // Uses the activity window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public ScanDetailActivity_ViewBinding(ScanDetailActivity target, View source) {
    this.target = target;

    target.payIv = Utils.findRequiredViewAsType(source, R.id.pay_iv, "field 'payIv'", ImageView.class);
    target.payTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'payTv'", TextView.class);
    target.amountEt = Utils.findRequiredViewAsType(source, R.id.amount_et, "field 'amountEt'", EditText.class);
    target.amountEt2 = Utils.findRequiredViewAsType(source, R.id.amount_et2, "field 'amountEt2'", TextView.class);
    target.tipEt = Utils.findRequiredViewAsType(source, R.id.tip_et, "field 'tipEt'", EditText.class);
    // The pay button is fetched as a plain View first so the same reference can be cast for the
    // field and kept for the click listener.
    View view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
    // Kept so unbind can remove the click listener after the target's field has been cleared.
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ScanDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payIv = null;
    target.payTv = null;
    target.amountEt = null;
    target.amountEt2 = null;
    target.tipEt = null;
    target.payBtn = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
