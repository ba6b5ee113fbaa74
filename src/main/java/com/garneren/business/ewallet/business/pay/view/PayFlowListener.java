/*
 * Adds two flow outcomes to the countdown callbacks: the PayOrderResult of the chosen bank card,
 * or a failure code and message.
 */
package com.garneren.business.ewallet.business.pay.view;

import com.garneren.business.ewallet.business.bankcard.service.response.PayOrderResult;
import com.garneren.business.ewallet.business.base.listener.CountDownListener;

public interface PayFlowListener extends CountDownListener {
    void onBankSelected(PayOrderResult bankCard);

    void onFlowFailed(String code, String message);
}
