package com.garneren.business.ewallet.business.pay.model;

import com.garneren.business.ewallet.business.common.ResponseTransformer;
import com.garneren.business.ewallet.business.pay.net.PayApi;
import com.garneren.business.ewallet.business.pay.net.PayUrls;
import com.garneren.business.ewallet.business.pay.net.req.OrderQueryRequest;
import com.garneren.business.ewallet.business.pay.net.req.PayConfirmRequest;
import com.garneren.business.ewallet.business.pay.net.resp.BillDetailResponse;
import com.garneren.business.ewallet.business.pay.net.resp.PayResp;
import com.garneren.lib.netpay.ServiceFactory;
import com.garneren.lib.netpay.model.SignedRequest;
import com.garneren.lib.netpay.resp.CodeMessageResponse;

import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Gateway calls of the pay step: confirmPaymentOrder and queryOrderDtl.
 */
public class PayModel {

    /**
     * Order type sent with a confirmation: a payment (recharges go through WithdrawRepository).
     */
    public static final String ORDER_TYPE_PAY = "PAY";

    /**
     * Confirms the member's payment of a merchant order with the pay password, from the card with
     * cardKey (null pays from the balance). The result arrives on the main thread.
     */
    public static Single<PayResp> pay(String mchOrderNo, String memberNo, String cardKey, String payPwd) {
        PayConfirmRequest request = new PayConfirmRequest(mchOrderNo, memberNo, ORDER_TYPE_PAY, payPwd);
        request.cardKey = cardKey;
        return confirm(request);
    }

    /**
     * Confirms a UnionPay quick-pay payment with the card and the SMS code sent for it. CVV and
     * expiry were checked when the card was bound, so the confirmation does not carry them.
     */
    public static Single<PayResp> payQuickCard(String mchOrderNo, String memberNo, String cardKey, String cvv,
                                               String expireDate, String smsCode, String payPwd) {
        PayConfirmRequest request = new PayConfirmRequest(mchOrderNo, memberNo, ORDER_TYPE_PAY, payPwd);
        request.cardKey = cardKey;
        request.unionVerifyCode = smsCode;
        return confirm(request);
    }

    private static Single<PayResp> confirm(PayConfirmRequest request) {
        return ServiceFactory.createService(PayApi.class)
                .confirmPayment(PayUrls.confirmOrderUrl(), new SignedRequest<>(request))
                .compose(ResponseTransformer.<PayResp>create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One status query of an order, still in its envelope (the caller decides which statuses
     * count). Fails with a TimeoutException when no answer came within timeoutMillis.
     */
    public static Single<CodeMessageResponse<BillDetailResponse>> queryOrderDtl(String mchOrderNo, String orderNo,
                                                                                String tradeType, long timeoutMillis) {
        return ServiceFactory.createService(PayApi.class)
                .queryOrderStatus(PayUrls.orderDetailUrl(),
                        new SignedRequest<>(new OrderQueryRequest(mchOrderNo, orderNo, tradeType)))
                .timeout(timeoutMillis, TimeUnit.MILLISECONDS);
    }
}
