/*
 * Wires NewRechargeActivity's annotated fields to views found by id under a root view. Clicks on
 * the confirm button and card row go to onViewClicked through debouncing listeners. unbind nulls
 * those fields and removes the listeners, and a second call throws IllegalStateException.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class NewRechargeActivity_ViewBinding implements Unbinder {
  private NewRechargeActivity target;

  private View rechargeBtnView;
  private View relativeView;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public NewRechargeActivity_ViewBinding(NewRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewRechargeActivity_ViewBinding(final NewRechargeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.recharge_btn, "field 'rechargeBtn' and method 'onViewClicked'");
    target.rechargeBtn = Utils.castView(view, R.id.recharge_btn, "field 'rechargeBtn'", TextView.class);
    // The view is kept here so unbind can detach its listener after the target field is cleared.
    rechargeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cardIv = Utils.findRequiredViewAsType(source, R.id.card_iv, "field 'cardIv'", ImageView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", TextView.class);
    target.cardNo = Utils.findRequiredViewAsType(source, R.id.card_no, "field 'cardNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative, "field 'relative' and method 'onViewClicked'");
    target.relative = Utils.castView(view, R.id.relative, "field 'relative'", RelativeLayout.class);
    relativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NewRechargeActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeBtn = null;
    target.cardIv = null;
    target.cardName = null;
    target.cardNo = null;
    target.relative = null;

    rechargeBtnView.setOnClickListener(null);
    rechargeBtnView = null;
    relativeView.setOnClickListener(null);
    relativeView = null;
  }
}
