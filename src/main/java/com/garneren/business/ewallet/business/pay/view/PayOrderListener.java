package com.garneren.business.ewallet.business.pay.view;

import com.garneren.business.ewallet.base.BaseDialogView;
import com.garneren.business.ewallet.business.bankcard.service.response.PayOrderResult;
import com.garneren.business.ewallet.business.pay.net.resp.PayResp;

/**
 * Pay-order callbacks: a response keyed by the card paid with, the selected card, a failure with its
 * code and message, or a processing state with the card, code and message.
 */
public interface PayOrderListener extends BaseDialogView {
    void onPayResponse(String cardKey, PayResp resp);

    void onCardSelected(PayOrderResult result);

    void onPayFailed(String code, String message);

    void onPayProcessing(String cardKey, String code, String message);
}
