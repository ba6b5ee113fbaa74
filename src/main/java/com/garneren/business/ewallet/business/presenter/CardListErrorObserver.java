/*
 * Handles an error paired with CardListConsumer. On a V2 error it hides the loading indicator only
 * for a refresh request, then shows the error code and message.
 */
package com.garneren.business.ewallet.business.presenter;

import com.garneren.lib.netpay.resp.BaseRespThrowableObserver;

class CardListErrorObserver extends BaseRespThrowableObserver {

    final CardListPresenter presenter;
    final boolean isRefresh;

    CardListErrorObserver(CardListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.isRefresh = refresh;
    }

    @Override
    public void onV2Error(String errorCode, String errorMsg) {
        if (isRefresh) {
            presenter.getView().hideLoading();
        }
        presenter.getView().showError(errorCode, errorMsg);
    }
}
