/*
 * Connects PaymentAccountActivity's switch field and row click to views found under a source view;
 * the one-argument constructor uses the window's decor view. Clicks on the row go through a
 * DebouncingOnClickListener to onViewClicked. unbind clears the field and the listener.
 */
package com.zy.zh.zyzh.activity.accountpage.scanpaynew;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class PaymentAccountActivity_ViewBinding implements Unbinder {
    private PaymentAccountActivity target;

    /**
     * Kept so unbind can detach the row's click listener.
     */
    private View view2131298562;

    public PaymentAccountActivity_ViewBinding(PaymentAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaymentAccountActivity_ViewBinding(final PaymentAccountActivity target, View source) {
        this.target = target;

        View view;
        target.accountSwitch = Utils.findRequiredViewAsType(source, R.id.account_switch, "field 'accountSwitch'", Switch.class);
        view = Utils.findRequiredView(source, R.id.switch_rela, "method 'onViewClicked'");
        view2131298562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PaymentAccountActivity target = this.target;
        // The target is cleared first, so a second unbind throws instead of touching
        // already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accountSwitch = null;

        view2131298562.setOnClickListener(null);
        view2131298562 = null;
    }
}
