/*
 * ButterKnife view binding for StudentSelectActivity. The constructor looks up name_et and
 * empty_tv under a root view and assigns them to the activity's fields, failing if either is
 * missing or has the wrong type. unbind nulls those fields and drops the target.
 */
package com.zy.zh.zyzh.school.activity.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class StudentSelectActivity_ViewBinding implements Unbinder {
    private StudentSelectActivity target;

    public StudentSelectActivity_ViewBinding(StudentSelectActivity target) {
        // With no view given, the window's decor view is used as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    public StudentSelectActivity_ViewBinding(StudentSelectActivity target, View source) {
        this.target = target;

        target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    }

    @Override
    public void unbind() {
        StudentSelectActivity target = this.target;
        // A second unbind throws, because the target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameEt = null;
        target.emptyTv = null;
    }
}
