/*
 * Connects ProjectFindActivity's bound fields and click handler to the views in its layout. The
 * constructor looks up each required view by id; if one is missing, the error message names the
 * field or method. It assigns the fields, then attaches debouncing click listeners that all
 * forward to onViewClicked. It keeps the clicked views so unbind can detach their listeners and
 * drop the references.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class ProjectFindActivity_ViewBinding implements Unbinder {
  private ProjectFindActivity target;

  private View imageRightView;
  private View ll1View;
  private View ll2View;
  private View ll3View;
  private View moreTvView;

  /**
   * Uses the window's decor view as the lookup root, so ids anywhere in the activity's window can
   * be found.
   */
  public ProjectFindActivity_ViewBinding(ProjectFindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectFindActivity_ViewBinding(final ProjectFindActivity target, View source) {
    this.target = target;

    View view;
    target.numTv1 = Utils.findRequiredViewAsType(source, R.id.num_tv1, "field 'numTv1'", TextView.class);
    target.numTv2 = Utils.findRequiredViewAsType(source, R.id.num_tv2, "field 'numTv2'", TextView.class);
    target.numTv3 = Utils.findRequiredViewAsType(source, R.id.num_tv3, "field 'numTv3'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // image_right is both a field and a click source: it is found once, cast to ImageView for the
    // field, and kept in imageRightView.
    view = Utils.findRequiredView(source, R.id.image_right, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = Utils.castView(view, R.id.image_right, "field 'imageRight'", ImageView.class);
    imageRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll1, ll2, ll3 and more_tv have no field in the activity; they are stored here only so unbind
    // can clear their listeners.
    view = Utils.findRequiredView(source, R.id.ll1, "method 'onViewClicked'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2, "method 'onViewClicked'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll3, "method 'onViewClicked'");
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_tv, "method 'onViewClicked'");
    moreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectFindActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numTv1 = null;
    target.numTv2 = null;
    target.numTv3 = null;
    target.recyclerview = null;
    target.imageRight = null;

    // Removing the listeners drops the views' references back to the activity through the
    // forwarding callbacks.
    imageRightView.setOnClickListener(null);
    imageRightView = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    moreTvView.setOnClickListener(null);
    moreTvView = null;
  }
}
