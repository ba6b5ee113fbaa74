/*
 * Fills thirteen view fields of PaymentCodeActivity from a source view and sends clicks from nine
 * views to its single onViewClicked(View) method. The one-argument constructor searches the
 * activity window's decor view. Six of the clickable views also fill a field; the last three are
 * bound for clicks only. unbind reverses all of it and may run only once.
 */
package com.zy.zh.zyzh.activity.accountpage.scanpaynew;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zy.zh.zyzh.R;

public class PaymentCodeActivity_ViewBinding implements Unbinder {
    private PaymentCodeActivity target;

    /**
     * Each of these nine references holds a clickable view so unbind can remove its listener; none
     * is read anywhere else.
     */
    private View view2131297314;
    private View view2131297366;
    private View view2131298008;
    private View view2131298010;
    private View view2131298011;
    private View view2131298012;
    private View view2131298495;
    private View view2131299083;
    private View view2131299206;

    public PaymentCodeActivity_ViewBinding(PaymentCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The required lookups throw if the source view lacks an id, so binding fails at once instead
     * of leaving a null field.
     */
    public PaymentCodeActivity_ViewBinding(final PaymentCodeActivity target, View source) {
        this.target = target;

        View view;
        target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
        // The view is found once and then cast to the field's type, so the field and the click
        // source are the same object.
        view = Utils.findRequiredView(source, R.id.payment_code, "field 'paymentCode' and method 'onViewClicked'");
        target.paymentCode = Utils.castView(view, R.id.payment_code, "field 'paymentCode'", ImageView.class);
        view2131298010 = view;
        // DebouncingOnClickListener filters rapid repeat clicks. The clicked view p0 is passed
        // through, so one handler serves all nine sources.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain field bindings like this one get no listener and no stored reference; unbind only
        // nulls the field.
        target.paymentBalanceTv = Utils.findRequiredViewAsType(source, R.id.payment_balance_tv, "field 'paymentBalanceTv'", TextView.class);
        target.img_next = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'img_next'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.payment_balance_rela, "field 'payment_balance_rela' and method 'onViewClicked'");
        target.payment_balance_rela = Utils.castView(view, R.id.payment_balance_rela, "field 'payment_balance_rela'", RelativeLayout.class);
        view2131298008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.paymentBalanceIv = Utils.findRequiredViewAsType(source, R.id.payment_balance_iv, "field 'paymentBalanceIv'", ImageView.class);
        target.codeShowLayout = Utils.findRequiredViewAsType(source, R.id.code_show_layout, "field 'codeShowLayout'", RelativeLayout.class);
        target.codeSignLayout = Utils.findRequiredViewAsType(source, R.id.code_sign_layout, "field 'codeSignLayout'", LinearLayout.class);
        target.signCheckbox = Utils.findRequiredViewAsType(source, R.id.sign_checkbox, "field 'signCheckbox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.sign_open, "field 'sign_open' and method 'onViewClicked'");
        target.sign_open = Utils.castView(view, R.id.sign_open, "field 'sign_open'", TextView.class);
        view2131298495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_right, "field 'imageRight' and method 'onViewClicked'");
        target.imageRight = Utils.castView(view, R.id.image_right, "field 'imageRight'", ImageView.class);
        view2131297366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tips_xy, "field 'tv_tips_xy' and method 'onViewClicked'");
        target.tv_tips_xy = Utils.castView(view, R.id.tv_tips_xy, "field 'tv_tips_xy'", TextView.class);
        view2131299206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay_is_open, "field 'tv_pay_is_open' and method 'onViewClicked'");
        target.tv_pay_is_open = Utils.castView(view, R.id.tv_pay_is_open, "field 'tv_pay_is_open'", TextView.class);
        view2131299083 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views have no field in the activity; the stored references exist only so
        // their listeners can be detached.
        view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClicked'");
        view2131297314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.payment_introduce, "method 'onViewClicked'");
        view2131298011 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.payment_refresh, "method 'onViewClicked'");
        view2131298012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the target, then nulls all thirteen fields and removes the nine listeners in the
     * order they were set. The activity must not use these fields after this call.
     */
    @Override
    public void unbind() {
        PaymentCodeActivity target = this.target;
        // The check guards against a repeated call, which would otherwise call setOnClickListener
        // on already-nulled references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_bg = null;
        target.paymentCode = null;
        target.paymentBalanceTv = null;
        target.img_next = null;
        target.payment_balance_rela = null;
        target.paymentBalanceIv = null;
        target.codeShowLayout = null;
        target.codeSignLayout = null;
        target.signCheckbox = null;
        target.sign_open = null;
        target.imageRight = null;
        target.tv_tips_xy = null;
        target.tv_pay_is_open = null;

        // Removing the listener before dropping the reference stops the view from keeping the
        // activity reachable through its click handler.
        view2131298010.setOnClickListener(null);
        view2131298010 = null;
        view2131298008.setOnClickListener(null);
        view2131298008 = null;
        view2131298495.setOnClickListener(null);
        view2131298495 = null;
        view2131297366.setOnClickListener(null);
        view2131297366 = null;
        view2131299206.setOnClickListener(null);
        view2131299206 = null;
        view2131299083.setOnClickListener(null);
        view2131299083 = null;
        view2131297314.setOnClickListener(null);
        view2131297314 = null;
        view2131298011.setOnClickListener(null);
        view2131298011 = null;
        view2131298012.setOnClickListener(null);
        view2131298012 = null;
    }
}
