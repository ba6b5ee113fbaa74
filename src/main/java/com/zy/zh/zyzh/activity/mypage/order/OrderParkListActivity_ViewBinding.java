/*
 * ButterKnife binding for OrderParkListActivity. The constructor looks up the empty-state layout
 * and the RecyclerView by id and assigns them to the activity's fields, failing if a view is
 * missing or has the wrong type. The one-argument form uses the window's decor view as the lookup
 * root. unbind nulls those fields.
 */
package com.zy.zh.zyzh.activity.mypage.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class OrderParkListActivity_ViewBinding implements Unbinder {
  private OrderParkListActivity target;

  @UiThread
  public OrderParkListActivity_ViewBinding(OrderParkListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderParkListActivity_ViewBinding(OrderParkListActivity target, View source) {
    this.target = target;

    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderParkListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLl = null;
    target.recyclerView = null;
  }
}
