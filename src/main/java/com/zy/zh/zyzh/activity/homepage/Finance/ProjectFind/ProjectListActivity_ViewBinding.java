/*
 * Binds the project list screen's views to fields of ProjectListActivity. Clicks on its three menu
 * text views all go to the activity's single onViewClicked handler. The constructor finds each
 * view by id under the given root, casts it and writes it into the activity. It keeps the three
 * menu views so that unbind can later detach their listeners. unbind clears every field and
 * listener it set, and a second call throws.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.zh.zyzh.R;

public class ProjectListActivity_ViewBinding implements Unbinder {
  private ProjectListActivity target;

  private View menuTv1ClickView;

  private View menuTv2ClickView;

  private View menuTv3ClickView;

  public ProjectListActivity_ViewBinding(ProjectListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectListActivity_ViewBinding(final ProjectListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if menu_tv1 is not under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.menu_tv1, "field 'menuTv1' and method 'onViewClicked'");
    target.menuTv1 = Utils.castView(view, R.id.menu_tv1, "field 'menuTv1'", TextView.class);
    menuTv1ClickView = view;
    // The debouncing listener drops rapid repeat clicks; all three menus share onViewClicked,
    // which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_tv2, "field 'menuTv2' and method 'onViewClicked'");
    target.menuTv2 = Utils.castView(view, R.id.menu_tv2, "field 'menuTv2'", TextView.class);
    menuTv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_tv3, "field 'menuTv3' and method 'onViewClicked'");
    target.menuTv3 = Utils.castView(view, R.id.menu_tv3, "field 'menuTv3'", TextView.class);
    menuTv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProjectListActivity target = this.target;
    // Guards against a second unbind: target is nulled right after, so any later call reaches this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuTv1 = null;
    target.menuTv2 = null;
    target.menuTv3 = null;
    target.recyclerview = null;
    target.emptyLl = null;
    target.refreshLayout = null;

    // Listeners are removed so the kept views stop holding a reference back to the activity
    // through the anonymous classes.
    menuTv1ClickView.setOnClickListener(null);
    menuTv1ClickView = null;
    menuTv2ClickView.setOnClickListener(null);
    menuTv2ClickView = null;
    menuTv3ClickView.setOnClickListener(null);
    menuTv3ClickView = null;
  }
}
