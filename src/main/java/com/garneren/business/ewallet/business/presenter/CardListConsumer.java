/*
 * Handles a successful card list response. It hides the loading indicator only when the request
 * was a refresh, then gives the view the payBillTypes list together with the refresh flag.
 */
package com.garneren.business.ewallet.business.presenter;

import io.reactivex.functions.Consumer;

import com.garneren.business.ewallet.business.bill.model.response.PayBillTypes;

class CardListConsumer implements Consumer<PayBillTypes> {

    final CardListPresenter presenter;
    final boolean isRefresh;

    CardListConsumer(CardListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.isRefresh = refresh;
    }

    @Override
    public void accept(PayBillTypes payBillTypes) {
        onPayBillTypes(payBillTypes);
    }

    void onPayBillTypes(PayBillTypes payBillTypes) {
        if (isRefresh) {
            presenter.getView().hideLoading();
        }
        presenter.getView().showRecords(payBillTypes.payBillTypes, isRefresh);
    }
}
