/*
 * Fills the emptyLl field of a StatisticsStudentActivity with the empty_ll LinearLayout and clears
 * it on unbind. The one-argument constructor looks in the activity's decor view, and
 * findRequiredViewAsType fails if the layout lacks that view. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.zy.zh.zyzh.epidemic.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class StatisticsStudentActivity_ViewBinding implements Unbinder {
    private StatisticsStudentActivity target;

    public StatisticsStudentActivity_ViewBinding(StatisticsStudentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StatisticsStudentActivity_ViewBinding(StatisticsStudentActivity target, View source) {
        this.target = target;

        target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StatisticsStudentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyLl = null;
    }
}
