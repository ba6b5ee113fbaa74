/*
 * Binds PaymentSettingActivity's four text views by id and sends clicks on the payaccount_rela and
 * limit_rela rows to onViewClicked. Those rows have no activity fields; their View references are
 * kept here only so unbind can detach the listeners. unbind nulls the fields and throws if called
 * twice.
 */
package com.zy.zh.zyzh.activity.accountpage.scanpaynew;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class PaymentSettingActivity_ViewBinding implements Unbinder {
  private PaymentSettingActivity target;

  private View payAccountView;
  private View limitView;

  public PaymentSettingActivity_ViewBinding(PaymentSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentSettingActivity_ViewBinding(final PaymentSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time when the id is missing or the view type differs, so layout
    // mismatches show up as soon as the screen opens.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.limitTv = Utils.findRequiredViewAsType(source, R.id.limit_tv, "field 'limitTv'", TextView.class);
    target.busLimitTv = Utils.findRequiredViewAsType(source, R.id.bus_limit_tv, "field 'busLimitTv'", TextView.class);
    target.protocolTv = Utils.findRequiredViewAsType(source, R.id.protocol_tv, "field 'protocolTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.payaccount_rela, "method 'onViewClicked'");
    payAccountView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so fast double taps do not open PaymentAccountActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.limit_rela, "method 'onViewClicked'");
    limitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentSettingActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
    target.limitTv = null;
    target.busLimitTv = null;
    target.protocolTv = null;

    // Clearing the listeners releases the anonymous classes that hold target.
    payAccountView.setOnClickListener(null);
    payAccountView = null;
    limitView.setOnClickListener(null);
    limitView = null;
  }
}
