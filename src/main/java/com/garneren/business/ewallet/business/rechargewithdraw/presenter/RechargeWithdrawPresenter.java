/*
 * Drives the recharge and withdraw screen. Each load or submit method subscribes to a repository
 * or facade request and forwards either the result or a server code and message to the view. Fee
 * calculation and withdrawal wrap the request in a loading indicator that both outcomes dismiss.
 * Bank card loading runs two requests and joins them, so the view receives the card list and the
 * default card together or gets a single error. All subscriptions share one composite that
 * detachView clears.
 */
package com.garneren.business.ewallet.business.rechargewithdraw.presenter;

import com.garneren.business.ewallet.base.BasePresenter;
import com.garneren.business.ewallet.business.bankcard.facade.BankCardFacade;
import com.garneren.business.ewallet.business.card.data.BankCardRepository;
import com.garneren.business.ewallet.business.bankcard.service.response.BankCardInfo;
import com.garneren.business.ewallet.business.rechargewithdraw.data.WithdrawRepository;
import com.garneren.business.ewallet.business.rechargewithdraw.api.response.FeeCalcResp;
import com.garneren.business.ewallet.business.rechargewithdraw.api.response.WithdrawDetail;
import com.garneren.business.ewallet.business.rechargewithdraw.view.RechargeWithdrawView;
import com.garneren.lib.netpay.resp.BaseRespThrowableObserver;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.List;

public class RechargeWithdrawPresenter extends BasePresenter<RechargeWithdrawView> {
    /**
     * Shared by all three requests; clear() disposes the pending ones but leaves the container
     * usable if the presenter is attached again.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    public void loadRechargeInfo(String memberNo, final long amount){
        // Shown before subscribing; the success branch and the error branch each dismiss it, so it
        // does not stay up after either outcome.
        getView().showLoading("");
        Disposable disposable = WithdrawRepository.calcFee(memberNo, amount)
                .subscribe(new Consumer<FeeCalcResp>() {
                    @Override
                    public void accept(FeeCalcResp feeCalcResp) {
                        // The fee response does not carry the requested amount, so the caller's
                        // value is passed alongside it; for example, calcFee(memberNo, 5000) ends
                        // in showRechargeInfo(5000, feeCalcResp).
                        getView().showRechargeInfo(amount, feeCalcResp);
                        getView().dismissLoading();
                    }
                }, new BaseRespThrowableObserver() {
                    @Override
                    public void onV2Error(String code, String message) {
                        getView().showRechargeError(code, message);
                        getView().dismissLoading();
                    }
                });
        disposables.add(disposable);
    }

    public void loadBankCards(String memberNo){
        // The supported bank list and the default card are fetched as separate Singles and
        // combined below.
        Single<List<BankCardInfo>> supportBankObs = BankCardFacade.queryBankList(memberNo);
        Single<BankCardInfo> cardInfoObs = BankCardRepository.queryDefaultCard(memberNo, "1");
        // zip emits only after both Singles succeed; if either fails, only showBankCardsError runs
        // and neither display call does. observeOn moves the combined result to the Android main
        // thread before the view is touched.
        Disposable disposable = Single.zip(supportBankObs, cardInfoObs, new BiFunction<List<BankCardInfo>, BankCardInfo, CardsHolder>() {
            @Override
            public CardsHolder apply(List<BankCardInfo> bankCards, BankCardInfo defaultCard) {
                return new CardsHolder(bankCards, defaultCard);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CardsHolder>() {
            @Override
            public void accept(CardsHolder cardsHolder) {
                getView().showBankCards(cardsHolder.bankCards);
                getView().showDefaultBankCard(cardsHolder.defaultCard);
            }
        }, new BaseRespThrowableObserver() {
            @Override
            public void onV2Error(String code, String message) {
                getView().showBankCardsError(code, message);
            }
        });
        disposables.add(disposable);
    }

    /**
     * Carries the two zipped results as one value, because the zip combiner must return a single
     * object.
     */
    private static class CardsHolder{
        List<BankCardInfo> bankCards;
        BankCardInfo defaultCard;

        public CardsHolder(List<BankCardInfo> bankCards, BankCardInfo defaultCard) {
            this.bankCards = bankCards;
            this.defaultCard = defaultCard;
        }
    }

    /**
     * The amount is not sent with the withdraw request; the trade password, member number and user
     * id are all it uses.
     */
    public void submitWithdraw(String memberNo, long userId, String tradePassword, final long amount) {
        getView().showLoading("");
        Disposable disposable = WithdrawRepository.withdraw(memberNo, userId, tradePassword)
                .subscribe(new Consumer<WithdrawDetail>() {
                    @Override
                    public void accept(WithdrawDetail withdrawDetail) {
                        // Loading is dismissed before the result is shown, in both branches, so
                        // the view always leaves the loading state first.
                        getView().dismissLoading();
                        // The returned detail is stamped with the caller's amount, so the detail
                        // object and the separate amount argument carry the same value.
                        withdrawDetail.withdrawAmount = amount;
                        getView().showWithdrawInfo(withdrawDetail, amount);
                    }
                }, new BaseRespThrowableObserver() {
                    @Override
                    public void onV2Error(String code, String message) {
                        getView().dismissLoading();
                        getView().showWithdrawError(code, message);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void detachView(boolean retainInstance) {
        // Disposing pending requests first keeps their callbacks from calling getView() once the
        // base presenter has detached the view.
        disposables.clear();
        super.detachView(retainInstance);
    }
}
