package com.garneren.business.ewallet.business.pay.view;

import com.garneren.business.ewallet.base.BaseDialogView;
import com.garneren.business.ewallet.business.bankcard.service.response.PayOrderResult;
import com.garneren.business.ewallet.business.pay.net.resp.PayResp;

/**
 * Pay-order callbacks: a response keyed by pay type, the selected card, a failure with its counter
 * as a string, or a processing state.
 */
public interface PayOrderListener extends BaseDialogView {
    void onPayResponse(String type, PayResp resp);

    void onCardSelected(PayOrderResult result);

    void onPayFailed(String failedCounter, String orderNo);

    void onPayProcessing(String code, String message, String orderNo);
}
