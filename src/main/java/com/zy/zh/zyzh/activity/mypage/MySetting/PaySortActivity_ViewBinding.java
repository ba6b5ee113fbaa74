/*
 * Connects PaySortActivity's annotated fields and its click handler to views found by id under a
 * root view, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as the root. Each lookup is required, so a missing or wrongly typed view fails at bind time
 * and not later. Clicks on the row go through a DebouncingOnClickListener to onViewClicked.
 */
package com.zy.zh.zyzh.activity.mypage.MySetting;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class PaySortActivity_ViewBinding implements Unbinder {
    private PaySortActivity target;

    /**
     * Keeps the clicked row so unbind can remove its listener.
     */
    private View view7f090902;

    public PaySortActivity_ViewBinding(PaySortActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaySortActivity_ViewBinding(final PaySortActivity target, View source) {
        this.target = target;

        View view;
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.tv_no_open_tip = Utils.findRequiredViewAsType(source, R.id.tv_no_open_tip, "field 'tv_no_open_tip'", TextView.class);
        target.accountSwitch = Utils.findRequiredViewAsType(source, R.id.account_switch, "field 'accountSwitch'", Switch.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.switch_rela, "method 'onViewClicked'");
        view7f090902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PaySortActivity target = this.target;
        // target is set to null on the first unbind, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_tip = null;
        target.tv_no_open_tip = null;
        target.accountSwitch = null;
        target.recyclerView = null;

        // Removing the listener drops the row's reference back to the activity.
        view7f090902.setOnClickListener(null);
        view7f090902 = null;
    }
}
