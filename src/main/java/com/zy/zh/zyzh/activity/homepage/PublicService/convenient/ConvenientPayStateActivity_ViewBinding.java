/*
 * Looks up the views of ConvenientPayStateActivity in a source view and assigns them to its
 * fields. It also routes clicks on tv_finish to the activity's onClick through a debouncing
 * listener. The one-argument constructor searches the window's decor view. unbind clears every
 * field and the click listener, and it can run only once.
 */
package com.zy.zh.zyzh.activity.homepage.PublicService.convenient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class ConvenientPayStateActivity_ViewBinding implements Unbinder {
  private ConvenientPayStateActivity target;

  private View tvFinishView;

  public ConvenientPayStateActivity_ViewBinding(ConvenientPayStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConvenientPayStateActivity_ViewBinding(final ConvenientPayStateActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception when the id is missing, or when the view is not
    // of the requested type.
    target.img_paying = Utils.findRequiredViewAsType(source, R.id.img_paying, "field 'img_paying'", ImageView.class);
    target.tv_what_pay = Utils.findRequiredViewAsType(source, R.id.tv_what_pay, "field 'tv_what_pay'", TextView.class);
    target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    target.img_pay_success = Utils.findRequiredViewAsType(source, R.id.img_pay_success, "field 'img_pay_success'", ImageView.class);
    target.tv_pay_success = Utils.findRequiredViewAsType(source, R.id.tv_pay_success, "field 'tv_pay_success'", TextView.class);
    target.tv_pay_amount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tv_pay_amount'", TextView.class);
    target.tv_transaction_number = Utils.findRequiredViewAsType(source, R.id.tv_transaction_number, "field 'tv_transaction_number'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    // The error text names both the field and the method, because this one view backs tv_finish
    // and the onClick handler.
    View view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'onClick'");
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    // Kept so unbind can remove the click listener after target.tv_finish has been set to null.
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConvenientPayStateActivity target = this.target;
    // A second call finds target already null and throws, so bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_paying = null;
    target.tv_what_pay = null;
    target.divider1 = null;
    target.img_pay_success = null;
    target.tv_pay_success = null;
    target.tv_pay_amount = null;
    target.tv_transaction_number = null;
    target.tv_pay_type = null;
    target.tv_finish = null;

    // Removing the listener drops its reference to the activity, so the view no longer holds it.
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
