/*
 * Looks up the required empty_ll view in the given root, which is the activity's decor view by
 * default, and assigns it to the activity's emptyLl field; unbind clears that field and the stored
 * target, so a second unbind throws IllegalStateException.
 */
package com.zy.zh.zyzh.epidemic.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class StatisticsTeacherActivity_ViewBinding implements Unbinder {
  private StatisticsTeacherActivity target;

  public StatisticsTeacherActivity_ViewBinding(StatisticsTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StatisticsTeacherActivity_ViewBinding(StatisticsTeacherActivity target, View source) {
    this.target = target;

    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StatisticsTeacherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLl = null;
  }
}
