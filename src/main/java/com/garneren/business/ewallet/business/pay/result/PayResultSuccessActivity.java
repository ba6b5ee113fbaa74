/*
 * Shows a paid or still-pending result for the bill response stored under "queryOrderResp", and
 * reports it to the pay listener held by EWalletManager when the user leaves. initData picks the
 * icon and title from the status, fills in the order number and amount, and chooses a pay-type
 * label. The button, back and a missing response all go through notifyPayResult, which sends code
 * 0 when the status is SUCCESS and 1 otherwise. Nothing is sent unless the response had
 * callbackEnabled set. initView must run before initData so the views exist.
 */
package com.garneren.business.ewallet.business.pay.result;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.core.EWalletManager;
import com.garneren.business.ewallet.base.EwalletBaseActivity;
import com.garneren.business.ewallet.business.pay.net.resp.BillDetailResponse;
import com.garneren.business.ewallet.common.event.EventDispatcher;
import com.garneren.business.ewallet.common.event.PayResultEvent;
import com.garneren.business.ewallet.common.utils.LogUtil;
import com.garneren.business.ewallet.common.utils.Util;

public class PayResultSuccessActivity extends EwalletBaseActivity {

    private ImageView iconView;
    private TextView titleView;
    private TextView amountView;
    private TextView typeValueView;
    private TextView orderNumValueView;
    // Whether the pay listener should be told about the result when leaving this page
    private boolean needCallback;
    /**
     * Kept as a field because isSuccess reads it again when the page is left, not only while the
     * views are filled.
     */
    private BillDetailResponse orderResp;

    @Override
    protected int layoutResId() {
        return R.layout.ewallet_pay_result_success;
    }

    @Override
    protected void initView() {
        iconView = (ImageView) findViewById(R.id.ewallet_activity_pay_result_success_icon);
        titleView = (TextView) findViewById(R.id.ewallet_activity_pay_result_success_title);
        amountView = (TextView) findViewById(R.id.ewallet_activity_pay_result_success_num);
        TextView commitBtn = (TextView) findViewById(R.id.ewallet_activity_pay_result_success_commit_btn);
        typeValueView = (TextView) findViewById(R.id.ewallet_activity_pay_result_success_type_value_tv);
        orderNumValueView = (TextView) findViewById(R.id.ewallet_activity_pay_result_success_num_value_tv);
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyPayResult();
                finish();
            }
        });

        // Announce that the pay result page is shown
        EventDispatcher.getInstance().post(new PayResultEvent());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        orderResp = (BillDetailResponse) savedInstanceState.getSerializable("queryOrderResp");
        if (null == orderResp) {
            // needCallback is still false here, so notifyPayResult returns before isSuccess would
            // read the missing orderResp.
            notifyPayResult();
            finish();
            return;
        }
        needCallback = orderResp.callbackEnabled;

        // Any status other than SUCCESS, including null, shows the waiting icon and pending title
        // rather than a failure.
        if (isSuccess()) {
            iconView.setImageResource(R.drawable.ewallet_ic_pay_result_success);
            titleView.setText(R.string.ewallet_pay_success);
        } else {
            iconView.setImageResource(R.drawable.ewallet_wait_bill_status);
            titleView.setText("支付中");
        }

        orderNumValueView.setText(orderResp.orderNo);
        // The amount gets a yuan sign in front and is formatted by Util.doublePoint with the
        // argument 2.
        amountView.setText("¥" + Util.doublePoint(orderResp.amount, 2));

        // A non-empty payTypeName wins over the payType code. The code match ignores case, so
        // "alipay" gets the Alipay label. An unknown code such as "CARD" sets no text, leaving
        // whatever the layout shows.
        if (!Util.isEmpty(orderResp.payTypeName)) {
            typeValueView.setText(orderResp.payTypeName);
        } else if ("WECHAT".equalsIgnoreCase(orderResp.payType)) {
            typeValueView.setText(getString(R.string.ewallet_pay_type_wechat));
        } else if ("ALIPAY".equalsIgnoreCase(orderResp.payType)) {
            typeValueView.setText(getString(R.string.ewallet_pay_type_ali));
        } else if ("UNIONQUICKPAY".equalsIgnoreCase(orderResp.payType)) {
            typeValueView.setText(getString(R.string.ewallet_pay_type_quick_card));
        }
    }

    /**
     * Case-insensitive, so "success" also counts; a null status gives false. It needs orderResp to
     * be non-null.
     */
    boolean isSuccess() {
        return "SUCCESS".equalsIgnoreCase(orderResp.status);
    }

    @Override
    public void onBackPressed() {
        notifyPayResult();
        super.onBackPressed();
    }

    /**
     * When callbacks are enabled, success sends code 0 and any other status sends code 1 with a
     * waiting message. The log is written whether or not a listener is registered.
     */
    private void notifyPayResult() {
        if (needCallback) {
            if (isSuccess()) {
                if (EWalletManager.getInstance().getOnPayListener() != null) {
                    EWalletManager.getInstance().getOnPayListener().onPayResult(0, "支付成功");
                }
                LogUtil.loge("PayResultSuccessActivity - >支付成功");
            } else {
                if (EWalletManager.getInstance().getOnPayListener() != null) {
                    EWalletManager.getInstance().getOnPayListener().onPayResult(1, "等待基金到账");
                }
                LogUtil.loge("PayResultSuccessActivity - >等待基金到账");
            }
        }
    }
}
