/*
 * Checks card list responses. It throws ApiV2Error carrying the server code and message when data
 * is present but its payBillTypes list is null, and accepts every other response.
 */
package com.garneren.business.ewallet.business.presenter;

import com.garneren.lib.netpay.ApiV2Error;
import com.garneren.lib.netpay.resp.CodeMessageResponse;

import com.garneren.business.ewallet.business.bill.model.response.PayBillTypes;
import com.garneren.business.ewallet.business.common.ResponseTransformer;

class PayBillTypesChecker extends ResponseTransformer<PayBillTypes> {

    final CardListPresenter presenter;

    PayBillTypesChecker(CardListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean checkResponse(CodeMessageResponse<PayBillTypes> response) {
        // A null data field passes this check.
        if (response.data != null && response.data.payBillTypes == null) {
            throw new ApiV2Error(response.code, response.message);
        }
        return true;
    }
}
