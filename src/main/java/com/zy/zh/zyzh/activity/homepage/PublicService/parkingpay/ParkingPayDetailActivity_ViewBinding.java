/*
 * Generated view binding for ParkingPayDetailActivity. It looks up the five text views and the pay
 * button by id in a source view and fills the activity's fields. It routes pay clicks to
 * onViewClicked through a debouncing listener. unbind reverses all of this and clears the target.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService.parkingpay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class ParkingPayDetailActivity_ViewBinding implements Unbinder {
  private ParkingPayDetailActivity target;

  private View payBtnView;

  public ParkingPayDetailActivity_ViewBinding(ParkingPayDetailActivity target) {
    // Uses the window's decor view, so the activity must have set its content view first, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ParkingPayDetailActivity_ViewBinding(final ParkingPayDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if an id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.startTv = Utils.findRequiredViewAsType(source, R.id.start_tv, "field 'startTv'", TextView.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.end_tv, "field 'endTv'", TextView.class);
    target.orderTv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'orderTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "method 'onViewClicked'");
    payBtnView = view;
    // DebouncingOnClickListener drops clicks that come right after an accepted one, which stops a
    // double tap from starting payment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ParkingPayDetailActivity target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.startTv = null;
    target.endTv = null;
    target.orderTv = null;
    target.amountTv = null;

    // Removing the listener drops the listener's reference to the activity.
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
