/*
 * Connects GridManagePlatflamActivity's four view fields to views in a layout and later releases
 * them. The constructor finds each view by id under a root view and casts it to the field's type.
 * unbind clears the fields and the target.
 */
package com.zy.zh.zyzh.GovernmentService;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class GridManagePlatflamActivity_ViewBinding implements Unbinder {
  private GridManagePlatflamActivity target;

  public GridManagePlatflamActivity_ViewBinding(GridManagePlatflamActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public GridManagePlatflamActivity_ViewBinding(GridManagePlatflamActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error that is thrown when the id is absent or the
    // view has the wrong type.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.todayNum = Utils.findRequiredViewAsType(source, R.id.todayNum, "field 'todayNum'", TextView.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.totalNum, "field 'totalNum'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
  }

  @Override
  public void unbind() {
    GridManagePlatflamActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
    target.todayNum = null;
    target.totalNum = null;
    target.gridview = null;
  }
}
