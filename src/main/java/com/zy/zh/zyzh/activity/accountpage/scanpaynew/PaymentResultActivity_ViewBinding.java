/*
 * Wires PaymentResultActivity's view fields by id and routes clicks on btn1 and btn2 to
 * onViewClicked through DebouncingOnClickListener. The one-argument constructor searches the
 * activity's decor view. unbind clears every field and listener and may run only once.
 */
package com.zy.zh.zyzh.activity.accountpage.scanpaynew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class PaymentResultActivity_ViewBinding implements Unbinder {
  private PaymentResultActivity target;

  private View btn1ClickView;
  private View btn2ClickView;

  public PaymentResultActivity_ViewBinding(PaymentResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentResultActivity_ViewBinding(final PaymentResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has a
    // different type, so layout edits must keep these ids and types.
    target.quickIv = Utils.findRequiredViewAsType(source, R.id.quick_iv, "field 'quickIv'", ImageView.class);
    target.quickTv = Utils.findRequiredViewAsType(source, R.id.quick_tv, "field 'quickTv'", TextView.class);
    target.tv_error_msg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'tv_error_msg'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    target.promptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'promptTv'", TextView.class);
    target.prompt_tv1 = Utils.findRequiredViewAsType(source, R.id.prompt_tv1, "field 'prompt_tv1'", TextView.class);
    target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
    target.discount_tv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discount_tv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", TextView.class);
    // The clicked view is kept so that unbind can remove its listener later.
    btn1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", TextView.class);
    btn2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentResultActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quickIv = null;
    target.quickTv = null;
    target.tv_error_msg = null;
    target.amountTv = null;
    target.promptTv = null;
    target.prompt_tv1 = null;
    target.ll_discount = null;
    target.discount_tv = null;
    target.btn1 = null;
    target.btn2 = null;

    // Removing the listeners drops the anonymous classes that hold the activity through target.
    btn1ClickView.setOnClickListener(null);
    btn1ClickView = null;
    btn2ClickView.setOnClickListener(null);
    btn2ClickView = null;
  }
}
