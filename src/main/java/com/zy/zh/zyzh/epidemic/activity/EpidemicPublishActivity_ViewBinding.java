/*
 * Attaches debouncing click listeners on map_iv, data_iv and map_iv1 that forward to
 * EpidemicPublishActivity.onViewClicked, using the decor view when no root is given. The three
 * views are stored so unbind can remove their listeners. unbind clears target first and throws if
 * called again.
 */
package com.zy.zh.zyzh.epidemic.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class EpidemicPublishActivity_ViewBinding implements Unbinder {
  private EpidemicPublishActivity target;

  private View view7f0905f5;

  private View view7f0901b6;

  private View view7f0905f6;

  public EpidemicPublishActivity_ViewBinding(EpidemicPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EpidemicPublishActivity_ViewBinding(final EpidemicPublishActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.map_iv, "method 'onViewClicked'");
    view7f0905f5 = view;
    // Filters rapid repeated clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_iv, "method 'onViewClicked'");
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_iv1, "method 'onViewClicked'");
    view7f0905f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before the listeners, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing listeners drops the views' references to the activity.
    view7f0905f5.setOnClickListener(null);
    view7f0905f5 = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0905f6.setOnClickListener(null);
    view7f0905f6 = null;
  }
}
