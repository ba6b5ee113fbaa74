/*
 * Connects OnlineReserveActivity's annotated fields to views in its layout and sends clicks on the
 * date label, its icon and the reserve button to onViewClicked. The view references kept in fields
 * let unbind remove those listeners, and unbind may run once only.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;
import com.zy.zh.zyzh.view.MyGridView;

public class OnlineReserveActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null to detect a second call.
   */
  private OnlineReserveActivity target;

  private View view7f0908ae;

  private View view7f090827;

  private View view7f0908ad;

  public OnlineReserveActivity_ViewBinding(OnlineReserveActivity target) {
    // Binds against the activity's decor view, so any view in its window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineReserveActivity_ViewBinding(final OnlineReserveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so the activity fails at bind time
    // rather than on first use.
    view = Utils.findRequiredView(source, R.id.select_time_tv, "field 'selectTimeTv' and method 'onViewClicked'");
    target.selectTimeTv = Utils.castView(view, R.id.select_time_tv, "field 'selectTimeTv'", TextView.class);
    view7f0908ae = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on reserve_btn does
    // not post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reserve_btn, "field 'reserve_btn' and method 'onViewClicked'");
    target.reserve_btn = Utils.castView(view, R.id.reserve_btn, "field 'reserve_btn'", TextView.class);
    view7f090827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_typeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tv_typeName'", TextView.class);
    target.et_time = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'et_time'", EditText.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    // The icon has no field of its own; only its listener is bound, and the stored view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.select_time_iv, "method 'onViewClicked'");
    view7f0908ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineReserveActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectTimeTv = null;
    target.reserve_btn = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_code = null;
    target.tv_deptName = null;
    target.tv_typeName = null;
    target.et_time = null;
    target.gridview = null;

    // Removing the listeners drops their references to the activity.
    view7f0908ae.setOnClickListener(null);
    view7f0908ae = null;
    view7f090827.setOnClickListener(null);
    view7f090827 = null;
    view7f0908ad.setOnClickListener(null);
    view7f0908ad = null;
  }
}
