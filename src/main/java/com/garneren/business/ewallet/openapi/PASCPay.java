package com.garneren.business.ewallet.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garneren.business.ewallet.business.pay.PayCashierActivity;
import com.garneren.business.ewallet.callback.OnPayListener;
import com.garneren.business.ewallet.core.EWalletManager;
import com.garneren.lib.netpay.RequestParams2;

/**
 * Entry of the e-wallet library for host apps (the app's JavaScript bridge calls it).
 */
public class PASCPay {

    private static final PASCPay INSTANCE = new PASCPay();

    private PASCPay() {
    }

    public static PASCPay getInstance() {
        return INSTANCE;
    }

    /**
     * Pays a merchant's order from the e-wallet: initialises the library on first use, sends appId
     * with every gateway request (header "appid"), and opens the cashier for the order. The
     * listener hears onStartPay at once and then one onPayResult: 0 paid, 1 still processing, -4
     * failed (from the result page), or the "user cancelled" code when the cashier is left.
     */
    public void pay(Context context, String appId, String merchantNo, String orderNo, OnPayListener listener) {
        EWalletManager.getInstance().init(context);
        EWalletManager.getInstance().setOnPayListener(listener);
        if (!TextUtils.isEmpty(appId)) {
            RequestParams2.getInstance().addHeader("appid", appId);
        }
        if (listener != null) {
            listener.onStartPay();
        }
        Intent intent = new Intent(context, PayCashierActivity.class)
                .putExtra(PayCashierActivity.EXTRA_MERCHANT_NO, merchantNo)
                .putExtra(PayCashierActivity.EXTRA_ORDER_NO, orderNo);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
