/*
 * Sends a recharge payment request through the withdraw repository and reports only failures to
 * the attached view, as a server code and message. The subscription is kept in a composite so that
 * detaching the view stops any pending request from calling back.
 */
package com.garneren.business.ewallet.business.rechargewithdraw.presenter;

import com.garneren.business.ewallet.base.BasePresenter;
import com.garneren.business.ewallet.business.pay.net.resp.PayResp;
import com.garneren.business.ewallet.business.rechargewithdraw.data.WithdrawRepository;
import com.garneren.business.ewallet.business.rechargewithdraw.view.WithdrawBaseView;
import com.garneren.lib.netpay.resp.BaseRespThrowableObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class PaymentPresenter extends BasePresenter<WithdrawBaseView> {
    /**
     * Holds every payment subscription this presenter starts, so detachView can drop them all at
     * once.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    public void submitPayment(String memberNo, String payChannel, long rechargeAmount) {
        disposables.add(WithdrawRepository.pay(memberNo, payChannel, rechargeAmount).subscribe(new Consumer<PayResp>() {
            @Override
            public void accept(PayResp payResp) throws Exception {

            }
        }, new BaseRespThrowableObserver() {
            @Override
            public void onV2Error(String code, String message) {
                getView().showRechargeError(code, message);
            }
        }));
    }

    @Override
    public void detachView(boolean retainInstance) {
        // Clearing before the base detach disposes pending requests, so their error callbacks
        // cannot reach getView() after the view is gone.
        disposables.clear();
        super.detachView(retainInstance);
    }
}
