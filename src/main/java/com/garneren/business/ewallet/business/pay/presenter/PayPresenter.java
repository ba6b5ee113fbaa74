/*
 * Runs the payment requests for an attached PayOrderListener view. Each pay method shows a waiting
 * tip, subscribes to a Single from PayModel or WithdrawRepository, and on completion dismisses the
 * loading state. It then reports onPayResponse on success or onPayProcessing when the error
 * observer receives a code and message. verifyAndPay chains a password check into an SMS-code
 * request and reports onCardSelected or onPayFailed. All subscriptions share one
 * CompositeDisposable that onDetach clears, and every method calls getView() at once, so it needs
 * a view attached.
 */
package com.garneren.business.ewallet.business.pay.presenter;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.core.EWalletManager;
import com.garneren.business.ewallet.base.BasePresenter;
import com.garneren.business.ewallet.business.bankcard.facade.BankCardFacade;
import com.garneren.business.ewallet.business.bankcard.service.response.PayOrderResult;
import com.garneren.business.ewallet.business.pay.view.PayOrderListener;
import com.garneren.business.ewallet.business.pay.model.PayModel;
import com.garneren.business.ewallet.business.pay.net.resp.PayResp;
import com.garneren.business.ewallet.business.pwd.net.resp.VerifyPasswordResponse;
import com.garneren.business.ewallet.business.pwd.model.PwdModel;
import com.garneren.business.ewallet.business.rechargewithdraw.data.WithdrawRepository;
import com.garneren.lib.netpay.resp.BaseRespThrowableObserver;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class PayPresenter extends BasePresenter<PayOrderListener> {
    /**
     * Collects every request subscription started here. clear() in onDetach disposes them but
     * leaves the container usable, so the presenter can start new requests after a later attach.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Passes billNo, memberNo, quickpayCardNo and stdPwd unchanged to PayModel.pay. Both callbacks
     * echo quickpayCardNo so the view can tell which card a result belongs to.
     */
    public void pay(String billNo, String memberNo, String quickpayCardNo, String stdPwd) {
        String content = EWalletManager.getInstance().getApplication().getString(R.string.ewallet_pay_waiting_tip);
        getView().showLoading(content);
        // No subscribeOn or observeOn is applied here, so the thread that runs the callbacks is
        // whatever PayModel.pay's Single delivers on.
        Disposable disposable = PayModel.pay(billNo, memberNo, quickpayCardNo, stdPwd)
                .subscribe(new Consumer<PayResp>() {
                    @Override
                    public void accept(PayResp response) {
                        getView().dismissLoading();
                        getView().onPayResponse(quickpayCardNo, response);
                    }
                }, new BaseRespThrowableObserver() {
                    // A coded error is not reported as a failure. It goes to onPayProcessing with
                    // the card number, and the view decides the outcome from code and msg.
                    @Override
                    public void onV2Error(String code, String msg) {
                        getView().dismissLoading();
                        getView().onPayProcessing(quickpayCardNo, code, msg);
                    }
                });
        // Registered so that onDetach can cancel the request before its callbacks reach a detached
        // view.
        disposables.add(disposable);
    }

    /**
     * Same flow as pay, but for a card entered with cvv, expireDate and smsCode. Results are keyed
     * by cardNo.
     */
    public void payQuickCard(String billNo, String memberNo, String cardNo, String cvv, String expireDate, String smsCode, String stdPwd) {
        String content = EWalletManager.getInstance().getApplication().getString(R.string.ewallet_pay_waiting_tip);
        getView().showLoading(content);
        Disposable disposable = PayModel.payQuickCard(billNo, memberNo, cardNo, cvv, expireDate, smsCode, stdPwd)
                .subscribe(new Consumer<PayResp>() {
                    @Override
                    public void accept(PayResp response) {
                        getView().dismissLoading();
                        getView().onPayResponse(cardNo, response);
                    }
                }, new BaseRespThrowableObserver() {
                    @Override
                    public void onV2Error(String code, String msg) {
                        getView().dismissLoading();
                        getView().onPayProcessing(cardNo, code, msg);
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Recharge path. amount is handed to WithdrawRepository as given, with no unit conversion
     * here, and results are keyed by cardNo.
     */
    public void payRecharge(String bindOrderNo, String cardNo, long amount) {
        String content = EWalletManager.getInstance().getApplication().getString(R.string.ewallet_pay_waiting_tip);
        getView().showLoading(content);
        Disposable disposable = WithdrawRepository.payRecharge(bindOrderNo, cardNo, amount).subscribe(new Consumer<PayResp>() {
            @Override
            public void accept(PayResp response) {
                getView().dismissLoading();
                getView().onPayResponse(cardNo, response);
            }
        }, new BaseRespThrowableObserver() {
            @Override
            public void onV2Error(String code, String msg) {
                getView().dismissLoading();
                getView().onPayProcessing(cardNo, code, msg);
            }
        });
        disposables.add(disposable);
    }

    /**
     * Same as payRecharge, but it also forwards the cardholder, card id, bank name and card type
     * to the repository.
     */
    public void payRechargeWithDetails(String orderId, String cardNo, long amount, String cardUser, String cardId, String bankName, String cardType) {
        String content = EWalletManager.getInstance().getApplication().getString(R.string.ewallet_pay_waiting_tip);
        getView().showLoading(content);
        Disposable disposable = WithdrawRepository.payRechargeWithDetails(orderId, cardNo, amount, cardUser, cardId, bankName, cardType).subscribe(new Consumer<PayResp>() {
            @Override
            public void accept(PayResp response) {
                getView().dismissLoading();
                getView().onPayResponse(cardNo, response);
            }
        }, new BaseRespThrowableObserver() {
            @Override
            public void onV2Error(String code, String msg) {
                getView().dismissLoading();
                getView().onPayProcessing(cardNo, code, msg);
            }
        });
        disposables.add(disposable);
    }

    /**
     * The SMS request starts only after verifyPassword emits. An error from either step skips
     * straight to the error observer, so a failed password never sends an SMS.
     */
    public void verifyAndPay(final String password, final String orderNo, String payment,
                             final String type, long transAmt) {
        // Shows an empty tip instead of the waiting string used by the other methods.
        getView().showLoading("");
        // The first observeOn moves the flatMap, and so the sendSmsCode subscription, onto an io
        // thread. The second observeOn returns results to the main thread before getView() is
        // touched.
        disposables.add(PwdModel.verifyPassword(password)
                .observeOn(Schedulers.io())
                .flatMap(new Function<VerifyPasswordResponse, SingleSource<PayOrderResult>>() {
                    @Override
                    public SingleSource<PayOrderResult> apply(VerifyPasswordResponse verified) {
                        return BankCardFacade.sendSmsCode(orderNo, payment, type, transAmt);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PayOrderResult>() {
                               @Override
                               public void accept(PayOrderResult result) {
                                   getView().dismissLoading();
                                   // The result of sending the SMS code is handed to
                                   // onCardSelected.
                                   getView().onCardSelected(result);
                               }
                           },
                        new BaseRespThrowableObserver() {
                            @Override
                            public void onV2Error(String code, String msg) {
                                getView().dismissLoading();
                                // Unlike the pay methods, errors here end as onPayFailed, whether
                                // they came from the password check or from the SMS send.
                                getView().onPayFailed(code, msg);
                            }
                        }));
    }

    @Override
    public void onDetach(boolean retainInstance) {
        // Pending requests are cleared before the base class detaches, so none of their callbacks
        // call getView() after detach.
        disposables.clear();
        super.onDetach(retainInstance);
    }

}
