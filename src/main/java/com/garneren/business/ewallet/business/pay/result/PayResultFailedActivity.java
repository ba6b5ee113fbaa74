/*
 * Shows a failed-payment page for the bill response stored under "queryOrderResp" and, on leaving,
 * can report failure code -4 to the pay listener held by EWalletManager. initView must run before
 * initData, because initData writes into valueView. Leaving by the button, by back, or because the
 * response is missing all go through notifyPayFailed, and a PayResultEvent is posted once the
 * views are set up.
 */
package com.garneren.business.ewallet.business.pay.result;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.core.EWalletManager;
import com.garneren.business.ewallet.base.EwalletBaseActivity;
import com.garneren.business.ewallet.business.pay.net.resp.BillDetailResponse;
import com.garneren.business.ewallet.common.event.EventDispatcher;
import com.garneren.business.ewallet.common.event.PayResultEvent;
import com.garneren.business.ewallet.common.utils.LogUtil;

public class PayResultFailedActivity extends EwalletBaseActivity{
    private TextView valueView;
    // Whether the pay listener should be told about the result when leaving this page
    private boolean needCallback;

    {
        needCallback = false;
    }

    @Override
    protected int layoutResId() {
        return R.layout.ewallet_pay_result_failed;
    }

    @Override
    protected void initView() {
        valueView = findViewById(R.id.ewallet_activity_pay_result_failed_value);
        TextView checkOrderBtn = findViewById(R.id.ewallet_activity_pay_result_failed_check_order_btn);
        checkOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyPayFailed();
                finish();
            }
        });

        // Announce that the pay result page is shown
        EventDispatcher.getInstance().post(new PayResultEvent());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The bill response is read from the state bundle under the same key the success page
        // uses.
        BillDetailResponse orderResp = (BillDetailResponse) savedInstanceState.getSerializable("queryOrderResp");
        if (null == orderResp) {
            // Here needCallback is still false, so a missing response closes the page without
            // telling the listener.
            notifyPayFailed();
            finish();
            return;
        }

        // Only a response with callbackEnabled set lets the exit paths report to the listener.
        needCallback = orderResp.callbackEnabled;
        valueView.setText(orderResp.failedMessage);
    }

    @Override
    public void onBackPressed() {
        notifyPayFailed();
        super.onBackPressed();
    }

    /**
     * Reports code -4 with the failure text only when callbacks are enabled; the log line is
     * written even if no listener is registered.
     */
    private void notifyPayFailed() {
        if (needCallback) {
            if (EWalletManager.getInstance().getOnPayListener() != null) {
                EWalletManager.getInstance().getOnPayListener().onPayResult(-4, "支付失败");
            }
            LogUtil.loge("PayResultFailedActivity - >支付失败");
        }
    }
}
