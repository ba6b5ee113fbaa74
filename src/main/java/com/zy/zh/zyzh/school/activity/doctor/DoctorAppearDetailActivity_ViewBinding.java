/*
 * Binds DoctorAppearDetailActivity's annotated views and click handler in ButterKnife's generated
 * style. The constructor fills tvTitle and appearLl from the view tree. It attaches debounced
 * listeners to tv_send and tv_notify that both call onViewClicked. unbind reverses this once.
 * Other views in the activity are looked up by hand and are not handled here.
 */
package com.zy.zh.zyzh.school.activity.doctor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class DoctorAppearDetailActivity_ViewBinding implements Unbinder {
    private DoctorAppearDetailActivity target;

    private View tvSendView;
    private View tvNotifyView;

    public DoctorAppearDetailActivity_ViewBinding(DoctorAppearDetailActivity target) {
        // Uses the window's decor view as the lookup root, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public DoctorAppearDetailActivity_ViewBinding(final DoctorAppearDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is absent or of another type; the quoted text
        // names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.appearLl = Utils.findRequiredViewAsType(source, R.id.appear_ll, "field 'appearLl'", LinearLayout.class);

        tvSendView = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
        // The debouncing listener is one filter, and onViewClicked adds its own isFastClick check
        // on top.
        tvSendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        tvNotifyView = Utils.findRequiredView(source, R.id.tv_notify, "method 'onViewClicked'");
        tvNotifyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DoctorAppearDetailActivity target = this.target;
        // A second unbind call throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.appearLl = null;

        // Removing listeners drops the views' references to the activity through the anonymous
        // classes.
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        tvNotifyView.setOnClickListener(null);
        tvNotifyView = null;
    }
}
