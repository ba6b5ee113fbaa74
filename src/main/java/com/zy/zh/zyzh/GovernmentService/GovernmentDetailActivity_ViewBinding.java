/*
 * Binds an activity's widgets and click handlers to the views of an inflated layout, then releases
 * them again through the Unbinder interface. The constructor looks up each required view by id,
 * stores most of them on the target activity's fields, and attaches a debouncing click listener
 * that forwards to the target's onViewClicked. The views that carry listeners are also kept in
 * this object's own fields, so that unbind can detach the listeners later. unbind is valid once
 * per binding, and only after construction has finished.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class GovernmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind, so a null here means the binding has
   * already been cleared.
   */
  private GovernmentDetailActivity target;

  /**
   * Each View field below holds a view that received a click listener; unbind calls
   * setOnClickListener(null) on every one of them.
   */
  private View imageRightView;

  private View onlineReportBtnView;

  private View onlineReserveBtnView;

  private View workExpandLayout1View;

  private View workExpandLayout2View;

  private View workExpandLayout3View;

  private View workExpandLayout4View;

  private View workExpandLayout5View;

  private View workExpandLayout6View;

  private View onlineConsultBtnView;

  /**
   * Using the window's decor view as the root lets the lookups below search the whole activity
   * window, so setContentView must have run before this constructor is called.
   */
  public GovernmentDetailActivity_ViewBinding(GovernmentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GovernmentDetailActivity_ViewBinding(final GovernmentDetailActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the hierarchy, findRequiredView throws IllegalStateException, and
    // the description string is used in that message.
    view = Utils.findRequiredView(source, R.id.image_right, "field 'imageRight' and method 'onViewClicked'");
    // castView fails with IllegalStateException if the view found is not an ImageView, so the
    // layout type and field type must match.
    target.imageRight = Utils.castView(view, R.id.image_right, "field 'imageRight'", ImageView.class);
    imageRightView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending
    // on the main thread, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields receive views only and get no listener, so unbind needs to null them on the
    // target but has nothing to detach.
    target.workExpand1 = Utils.findRequiredViewAsType(source, R.id.work_expand1, "field 'workExpand1'", ImageView.class);
    target.workExpand2 = Utils.findRequiredViewAsType(source, R.id.work_expand2, "field 'workExpand2'", ImageView.class);
    target.workExpand3 = Utils.findRequiredViewAsType(source, R.id.work_expand3, "field 'workExpand3'", ImageView.class);
    target.workExpand4 = Utils.findRequiredViewAsType(source, R.id.work_expand4, "field 'workExpand4'", ImageView.class);
    target.workExpand5 = Utils.findRequiredViewAsType(source, R.id.work_expand5, "field 'workExpand5'", ImageView.class);
    target.workExpand6 = Utils.findRequiredViewAsType(source, R.id.work_expand6, "field 'workExpand6'", ImageView.class);
    target.workLayout1 = Utils.findRequiredViewAsType(source, R.id.work_layout1, "field 'workLayout1'", TextView.class);
    // workLayout2 is looked up as a RecyclerView while the other workLayoutN views are TextViews;
    // changing either side alone breaks the cast.
    target.workLayout2 = Utils.findRequiredViewAsType(source, R.id.work_layout2, "field 'workLayout2'", RecyclerView.class);
    target.workLayout3 = Utils.findRequiredViewAsType(source, R.id.work_layout3, "field 'workLayout3'", TextView.class);
    target.workLayout4 = Utils.findRequiredViewAsType(source, R.id.work_layout4, "field 'workLayout4'", TextView.class);
    target.workLayout5 = Utils.findRequiredViewAsType(source, R.id.work_layout5, "field 'workLayout5'", TextView.class);
    target.workLayout6 = Utils.findRequiredViewAsType(source, R.id.work_layout6, "field 'workLayout6'", TextView.class);
    target.serviceTv = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'serviceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.online_report_btn, "field 'online_report_btn' and method 'onViewClicked'");
    target.online_report_btn = Utils.castView(view, R.id.online_report_btn, "field 'online_report_btn'", TextView.class);
    onlineReportBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_reserve_btn, "field 'online_reserve_btn' and method 'onViewClicked'");
    target.online_reserve_btn = Utils.castView(view, R.id.online_reserve_btn, "field 'online_reserve_btn'", TextView.class);
    onlineReserveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six expand layouts and the consult button get listeners but no target field, so the
    // reference kept here is the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.work_expand_layout1, "method 'onViewClicked'");
    workExpandLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_expand_layout2, "method 'onViewClicked'");
    workExpandLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_expand_layout3, "method 'onViewClicked'");
    workExpandLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_expand_layout4, "method 'onViewClicked'");
    workExpandLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_expand_layout5, "method 'onViewClicked'");
    workExpandLayout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_expand_layout6, "method 'onViewClicked'");
    workExpandLayout6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last listener set; all of them dispatch to the same onViewClicked, which must
    // tell the sources apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.online_consult_btn, "method 'onViewClicked'");
    onlineConsultBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the member be nulled before the target's fields are cleared.
    GovernmentDetailActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRight = null;
    target.workExpand1 = null;
    target.workExpand2 = null;
    target.workExpand3 = null;
    target.workExpand4 = null;
    target.workExpand5 = null;
    target.workExpand6 = null;
    target.workLayout1 = null;
    target.workLayout2 = null;
    target.workLayout3 = null;
    target.workLayout4 = null;
    target.workLayout5 = null;
    target.workLayout6 = null;
    target.serviceTv = null;
    target.online_report_btn = null;
    target.online_reserve_btn = null;

    // Detaching each listener drops the anonymous class that captures target, so the views no
    // longer hold the activity once unbound.
    imageRightView.setOnClickListener(null);
    imageRightView = null;
    onlineReportBtnView.setOnClickListener(null);
    onlineReportBtnView = null;
    onlineReserveBtnView.setOnClickListener(null);
    onlineReserveBtnView = null;
    workExpandLayout1View.setOnClickListener(null);
    workExpandLayout1View = null;
    workExpandLayout2View.setOnClickListener(null);
    workExpandLayout2View = null;
    workExpandLayout3View.setOnClickListener(null);
    workExpandLayout3View = null;
    workExpandLayout4View.setOnClickListener(null);
    workExpandLayout4View = null;
    workExpandLayout5View.setOnClickListener(null);
    workExpandLayout5View = null;
    workExpandLayout6View.setOnClickListener(null);
    workExpandLayout6View = null;
    onlineConsultBtnView.setOnClickListener(null);
    onlineConsultBtnView = null;
  }
}
