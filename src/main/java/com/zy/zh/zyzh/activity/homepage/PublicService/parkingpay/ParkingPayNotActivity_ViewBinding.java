/*
 * Generated view binding for ParkingPayNotActivity. It fills the carNumber field and wires the
 * retry button's clicks to onViewClicked through a debouncing listener. unbind clears both the
 * field and the listener.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService.parkingpay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class ParkingPayNotActivity_ViewBinding implements Unbinder {
  private ParkingPayNotActivity target;

  private View retryBtnView;

  public ParkingPayNotActivity_ViewBinding(ParkingPayNotActivity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ParkingPayNotActivity_ViewBinding(final ParkingPayNotActivity target, View source) {
    this.target = target;

    View view;
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'carNumber'", TextView.class);
    // The layout id is spelled retry_brn; the field that holds the view is retryBtnView.
    view = Utils.findRequiredView(source, R.id.retry_brn, "method 'onViewClicked'");
    retryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ParkingPayNotActivity target = this.target;
    // Once cleared, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carNumber = null;

    // Removing the listener lets the finished activity be released.
    retryBtnView.setOnClickListener(null);
    retryBtnView = null;
  }
}
