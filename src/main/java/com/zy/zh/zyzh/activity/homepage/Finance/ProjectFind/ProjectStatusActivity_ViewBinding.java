/*
 * Binds ProjectStatusActivity's list and empty-state views to its fields, with no click handlers;
 * unbind clears both fields and may be called only once.
 */
package com.zy.zh.zyzh.activity.homepage.Finance.ProjectFind;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class ProjectStatusActivity_ViewBinding implements Unbinder {
  private ProjectStatusActivity target;

  public ProjectStatusActivity_ViewBinding(ProjectStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectStatusActivity_ViewBinding(ProjectStatusActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing under source or the view is of another
    // type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProjectStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.emptyLl = null;
  }
}
