package com.garneren.business.ewallet.business.rechargewithdraw.data;

import com.garneren.business.ewallet.business.common.ResponseTransformer;
import com.garneren.business.ewallet.business.common.UserManager;
import com.garneren.business.ewallet.business.pay.net.resp.PayResp;
import com.garneren.business.ewallet.business.rechargewithdraw.api.RechargeWithdrawApi;
import com.garneren.business.ewallet.business.rechargewithdraw.api.RechargeWithdrawUrls;
import com.garneren.business.ewallet.business.rechargewithdraw.api.request.RechargeRequest;
import com.garneren.business.ewallet.business.rechargewithdraw.api.request.WithdrawPasswordRequest;
import com.garneren.business.ewallet.business.rechargewithdraw.api.request.WithdrawRequest;
import com.garneren.business.ewallet.business.rechargewithdraw.api.response.FeeCalcResp;
import com.garneren.business.ewallet.business.rechargewithdraw.api.response.WithdrawDetail;
import com.garneren.lib.netpay.ServiceFactory;
import com.garneren.lib.netpay.model.SignedRequest;
import com.garneren.lib.netpay.resp.CodeMessageResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Recharge and withdrawal calls (api/recharge, api/calc_withdraw_fee, api/person_withdraw).
 * Amounts are in fen; every result arrives on the main thread.
 */
public class WithdrawRepository {

    /**
     * Pay type of a recharge from a UnionPay quick-pay card.
     */
    public static final String PAY_TYPE_QUICK_CARD = "UNIONQUICKPAY";

    /**
     * The fee a withdrawal of amount would cost.
     */
    public static Single<FeeCalcResp> calcFee(String memberNo, long amount) {
        return onMain(api().calcWithdrawFee(RechargeWithdrawUrls.getCalcWithdrawFeeUrl(),
                new SignedRequest<>(new WithdrawRequest(memberNo, amount))));
    }

    /**
     * Withdraws amount from the balance to the member's card, authorised by the pay password.
     */
    public static Single<WithdrawDetail> withdraw(String memberNo, long amount, String password) {
        return onMain(api().personWithdraw(RechargeWithdrawUrls.getPersonWithdrawUrl(),
                new SignedRequest<>(new WithdrawPasswordRequest(memberNo, amount, password))));
    }

    /**
     * Recharges the member's balance with the given pay type (e.g. WECHAT answers the WeChat pay
     * parameters in PayResp).
     */
    public static Single<PayResp> pay(String memberNo, String payType, long amount) {
        return recharge(new RechargeRequest(memberNo, payType, amount));
    }

    /**
     * Recharges from a quick-pay card, for the UnionPay order the card's SMS code was sent for.
     */
    public static Single<PayResp> payRecharge(String unionOrderId, String cardKey, long amount) {
        RechargeRequest request = new RechargeRequest(UserManager.getInstance().getMemberNo(), PAY_TYPE_QUICK_CARD, amount);
        request.unionOrderId = unionOrderId;
        request.cardKey = cardKey;
        return recharge(request);
    }

    /**
     * Same as payRecharge; the card holder, card id, bank name and card type shown on the screen
     * are already known to the gateway by the card key, so they are not sent again.
     */
    public static Single<PayResp> payRechargeWithDetails(String unionOrderId, String cardKey, long amount, String cardUser,
                                                         String cardId, String bankName, String cardType) {
        return payRecharge(unionOrderId, cardKey, amount);
    }

    private static Single<PayResp> recharge(RechargeRequest request) {
        return onMain(api().recharge(RechargeWithdrawUrls.getRechargeUrl(), new SignedRequest<>(request)));
    }

    private static RechargeWithdrawApi api() {
        return ServiceFactory.createService(RechargeWithdrawApi.class);
    }

    private static <T> Single<T> onMain(Single<CodeMessageResponse<T>> call) {
        return call.compose(ResponseTransformer.<T>create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
