/*
 * Dialog-view callbacks for order and payment outcomes: a created order number, an order failure
 * message, the ContractResp result, or a coded payment error.
 */
package com.garneren.business.ewallet.business.pay.view;

import com.garneren.business.ewallet.base.BaseDialogView;
import com.garneren.business.ewallet.business.pay.net.resp.ContractResp;

public interface PayResultListener extends BaseDialogView {
    void onPayResult(ContractResp contractResp);

    void onOrderCreated(String orderNo);

    void onOrderFailed(String message);

    void onPayError(String code, String message);

}
