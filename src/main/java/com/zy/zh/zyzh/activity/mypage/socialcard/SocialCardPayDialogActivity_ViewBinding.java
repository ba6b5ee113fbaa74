/*
 * Binds SocialCardPayDialogActivity's views and clicks. The constructor looks up each id in the
 * source view, stores the view in the matching field of target, and gives rl_close, rl_pay_type
 * and tv_pay a debouncing listener that forwards to target.onClick. Those three views are also
 * kept here so that unbind can detach their listeners. unbind then nulls every field and may run
 * only once.
 */
package com.zy.zh.zyzh.activity.mypage.socialcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class SocialCardPayDialogActivity_ViewBinding implements Unbinder {
  private SocialCardPayDialogActivity target;

  private View rlCloseView;
  private View rlPayTypeView;
  private View tvPayView;

  /**
   * Uses the window's decor view as the source, so the layout must already be set, as onCreate
   * does by calling setContentView before ButterKnife.bind.
   */
  public SocialCardPayDialogActivity_ViewBinding(SocialCardPayDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SocialCardPayDialogActivity_ViewBinding(final SocialCardPayDialogActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rl_close' and method 'onClick'");
    target.rl_close = Utils.castView(view, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    rlCloseView = view;
    // A DebouncingOnClickListener ignores clicks that arrive right after one it has just handled,
    // which keeps a quick double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
    target.tv_household_info = Utils.findRequiredViewAsType(source, R.id.tv_household_info, "field 'tv_household_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_type, "field 'rl_pay_type' and method 'onClick'");
    target.rl_pay_type = Utils.castView(view, R.id.rl_pay_type, "field 'rl_pay_type'", RelativeLayout.class);
    rlPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_pay_logo = Utils.findRequiredViewAsType(source, R.id.img_pay_logo, "field 'img_pay_logo'", ImageView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SocialCardPayDialogActivity target = this.target;
    // A second call fails loudly here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_close = null;
    target.tv_order_amount = null;
    target.tv_household_info = null;
    target.rl_pay_type = null;
    target.img_pay_logo = null;
    target.tv_pay_type = null;
    target.tv_pay = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
    rlPayTypeView.setOnClickListener(null);
    rlPayTypeView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
