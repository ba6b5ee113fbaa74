/*
 * Connects AddIdCardActivity's view fields to views found by id in the layout and sends clicks
 * from its five clickable views to onViewClicked. unbind undoes both.
 */
package com.zy.zh.zyzh.NewAccount.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class AddIdCardActivity_ViewBinding implements Unbinder {
  private AddIdCardActivity target;

  private View identityFrontIvView;
  private View identityFrontLayoutView;
  private View identityBackIvView;
  private View identityBackLayoutView;
  private View tvSendView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set; onCreate calls
   * setContentView before ButterKnife.bind.
   */
  public AddIdCardActivity_ViewBinding(AddIdCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddIdCardActivity_ViewBinding(final AddIdCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is not in the layout, and
    // castView throws if the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.identity_front_iv, "field 'identityFrontIv' and method 'onViewClicked'");
    target.identityFrontIv = Utils.castView(view, R.id.identity_front_iv, "field 'identityFrontIv'", ImageView.class);
    identityFrontIvView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread resets it,
    // so a quick double tap does not start two photo flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_front_layout, "field 'identityFrontLayout' and method 'onViewClicked'");
    target.identityFrontLayout = Utils.castView(view, R.id.identity_front_layout, "field 'identityFrontLayout'", RelativeLayout.class);
    identityFrontLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_back_iv, "field 'identityBackIv' and method 'onViewClicked'");
    target.identityBackIv = Utils.castView(view, R.id.identity_back_iv, "field 'identityBackIv'", ImageView.class);
    identityBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_back_layout, "field 'identityBackLayout' and method 'onViewClicked'");
    target.identityBackLayout = Utils.castView(view, R.id.identity_back_layout, "field 'identityBackLayout'", RelativeLayout.class);
    identityBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linear is bound only as a field and gets no click listener.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddIdCardActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.identityFrontIv = null;
    target.identityFrontLayout = null;
    target.identityBackIv = null;
    target.identityBackLayout = null;
    target.linear = null;
    target.tvSend = null;

    // Clearing the listeners stops the views from keeping a reference to the activity through the
    // click handlers.
    identityFrontIvView.setOnClickListener(null);
    identityFrontIvView = null;
    identityFrontLayoutView.setOnClickListener(null);
    identityFrontLayoutView = null;
    identityBackIvView.setOnClickListener(null);
    identityBackIvView = null;
    identityBackLayoutView.setOnClickListener(null);
    identityBackLayoutView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
