/*
 * Shows the screen used while a payment is in progress. BasePayView inflates the layout from
 * layoutResId, and initView then looks up the toolbar, the loading image and the loading text.
 * These views are kept only as fields, and no presenter is created.
 */
package com.garneren.business.ewallet.business.pay.handler;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.base.BasePresenter2;
import com.garneren.business.ewallet.toolbar.EwalletToolbar;

public class PayingView extends BasePayView {

    private LinearLayout containLl;

    private EwalletToolbar toolbar;
    private ImageView loadingIv;
    private TextView loadingTv;

    @Override
    protected int layoutResId() {
        return R.layout.ewallet_paying_view;
    }

    @Override
    protected void initView() {
        containLl = (LinearLayout) findViewById(R.id.ewallet_send_verify_code_view_contain_ll);

        toolbar = (EwalletToolbar) findViewById(R.id.ewallet_paying_view_toolbar);
        loadingIv = (ImageView) findViewById(R.id.ewallet_paying_view_loading_iv);
        loadingTv = (TextView) findViewById(R.id.ewallet_paying_view_loading_tv);
    }

    @Override
    protected BasePresenter2 createPresenter() {
        // Returning null means this view has no presenter to forward actions to.
        return null;
    }

}
