/*
 * Runs one payment of a merchant order: onCreate reads the order and merchant numbers, attaches
 * the status presenter, adds the first pay step and loads the pay context on an io thread with
 * results on the main thread. The step fragment reads and writes the session fields through
 * PayView, and a confirmed payment starts the order polling, whose outcome picks the success or
 * failed result page. handedOver and isFinishing together decide in onDestroy whether the host
 * hears the cancel code.
 */
package com.garneren.business.ewallet.business.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.business.bankcard.service.response.PayOrderResult;
import com.garneren.business.ewallet.business.common.ResponseTransformer;
import com.garneren.business.ewallet.business.common.UserManager;
import com.garneren.business.ewallet.business.pay.handler.BasePayView;
import com.garneren.business.ewallet.business.pay.handler.PayHandlerFactory;
import com.garneren.business.ewallet.business.pay.model.PayModel;
import com.garneren.business.ewallet.business.pay.net.PayApi;
import com.garneren.business.ewallet.business.pay.net.PayUrls;
import com.garneren.business.ewallet.business.pay.net.req.PaySceneRequest;
import com.garneren.business.ewallet.business.pay.net.resp.BillDetailResponse;
import com.garneren.business.ewallet.business.pay.net.resp.PayContextResp;
import com.garneren.business.ewallet.business.pay.net.resp.PayResp;
import com.garneren.business.ewallet.business.pay.presenter.PayQueryPresenter;
import com.garneren.business.ewallet.business.pay.result.PayResultFailedActivity;
import com.garneren.business.ewallet.business.pay.result.PayResultSuccessActivity;
import com.garneren.business.ewallet.business.pay.view.PayOrderListener;
import com.garneren.business.ewallet.business.pay.view.PayQueryListener;
import com.garneren.business.ewallet.business.pay.view.PayView;
import com.garneren.business.ewallet.core.EWalletManager;
import com.garneren.business.ewallet.toolbar.EwalletToolbar;
import com.garneren.lib.netpay.ServiceFactory;
import com.garneren.lib.netpay.model.SignedRequest;
import com.garneren.lib.netpay.resp.BaseRespThrowableObserver;
import com.garneren.lib.pay.common.util.ToastUtils;

import app.response.ResponseStatus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The e-wallet cashier PASCPay opens for one merchant order (extras "merchantNo", "orderNo"). It
 * holds the pay session (PayView), shows the order's amount and merchant (getPayContext) and the
 * pay-password step; once the order is confirmed it follows the order's status (PayQueryPresenter)
 * and hands over to the result page, which reports to the host's OnPayListener. Leaving before
 * that reports ResponseStatus's "user cancelled" code.
 */
public class PayCashierActivity extends AppCompatActivity implements PayView, PayOrderListener, PayQueryListener {

    /**
     * Intent extra keys the opener sets; a missing one leaves its field null for the context
     * request.
     */
    public static final String EXTRA_MERCHANT_NO = "merchantNo";
    public static final String EXTRA_ORDER_NO = "orderNo";
    /**
     * Pay scene sent with every pay-context request from this screen.
     */
    public static final String PAY_SCENE = "APP";

    private String orderNo;
    private String merchantId;
    private String payAmount;
    private String payType;
    private String cardNo;
    private String phone;
    private String token;
    private String sessionId;
    /**
     * While false, back presses are swallowed; it is changed only through setCancelable.
     */
    private boolean cancelable = true;
    /**
     * Counts gateway refusals; clearPayState and setRetryCount reset it.
     */
    private int retryCount;
    /**
     * Set just before finishing toward a result page, so onDestroy knows not to report a cancel.
     */
    private boolean handedOver;

    private View loadingView;
    private TextView amountView;
    private TextView merchantView;
    /**
     * Created with the screen and attached in onCreate, before any step can start polling.
     */
    private final PayQueryPresenter queryPresenter = new PayQueryPresenter();
    /**
     * Holds the pay-context request so onDestroy can drop it before its callback touches destroyed
     * views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ewallet_pay_cashier_activity);
        EwalletToolbar toolbar = findViewById(R.id.ewallet_activity_toolbar);
        toolbar.setTitle("收银台");
        // The toolbar back goes through onBackPressed, so it obeys the same cancelable rule as the
        // system back.
        toolbar.addBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        loadingView = findViewById(R.id.ewallet_pay_cashier_loading);
        amountView = findViewById(R.id.ewallet_pay_cashier_amount);
        merchantView = findViewById(R.id.ewallet_pay_cashier_merchant);
        orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        merchantId = getIntent().getStringExtra(EXTRA_MERCHANT_NO);
        queryPresenter.attachView(this);
        // On recreation the fragment manager restores the step fragment itself; adding another
        // here would stack a second step on top.
        if (savedInstanceState == null) {
            BasePayView step = PayHandlerFactory.getInstance().createHandler(PayHandlerFactory.TYPE_ONE);
            getSupportFragmentManager().beginTransaction().add(R.id.ewallet_pay_cashier_container, step).commit();
        }
        // Runs on every creation, recreation included, so the amount and merchant are shown again.
        loadPayContext();
    }

    private void loadPayContext() {
        // memberNo is read from UserManager at call time and is null if the host has not set it.
        PaySceneRequest request = new PaySceneRequest(merchantId, UserManager.getInstance().getMemberNo(), orderNo, PAY_SCENE);
        disposables.add(ServiceFactory.createService(PayApi.class)
                .queryPayContext(PayUrls.payContextUrl(), new SignedRequest<>(request))
                .compose(ResponseTransformer.<PayContextResp>create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PayContextResp>() {
                    @Override
                    public void accept(PayContextResp context) {
                        // The formatted amount is kept for getPayAmount as well as shown after a
                        // yuan sign.
                        payAmount = context.formatOrderAmount();
                        amountView.setText("¥" + payAmount);
                        merchantView.setText(context.merchantName);
                    }
                }, new BaseRespThrowableObserver() {
                    @Override
                    public void onV2Error(String errorCode, String errorMsg) {
                        // On failure only the message is toasted; the amount and merchant views
                        // keep whatever the layout shows.
                        ToastUtils.toastMsg(errorMsg);
                    }
                }));
    }

    // ---------------------------------- pay step outcome ----------------------------------

    @Override
    public void onPayResponse(String cardKey, PayResp resp) {
        // Loading is shown while the order's status is followed; the outcome arrives through
        // onQueryResult, onQueryFailed or onQueryCancelled.
        showLoading();
        queryPresenter.pollOrderStatus(orderNo, null, orderNo, PayModel.ORDER_TYPE_PAY, true, true);
    }

    @Override
    public void onCardSelected(PayOrderResult result) {
    }

    /**
     * Called as (code, message) by the password check of PayPresenter.verifyAndPay.
     */
    @Override
    public void onPayFailed(String code, String message) {
        ToastUtils.toastMsg(message);
    }

    /**
     * Called as (card key, code, message) when the gateway refused the confirmation: the message
     * is shown and the password step stays for another try.
     */
    @Override
    public void onPayProcessing(String cardKey, String code, String message) {
        // Each refusal counts up; the count is reset only by clearPayState or setRetryCount.
        retryCount++;
        ToastUtils.toastMsg(message);
    }

    // ---------------------------------- order status ----------------------------------

    @Override
    public void onQueryResult(BillDetailResponse order) {
        // The flag is set on every order handed to a result page, success and failure alike.
        order.callbackEnabled = true;
        // A status reply without an order number falls back to the one this cashier paid.
        if (order.orderNo == null) {
            order.orderNo = orderNo;
        }
        handOver(PayResultSuccessActivity.class, order);
    }

    @Override
    public void onQueryFailed(String code, String message) {
        BillDetailResponse order = new BillDetailResponse();
        order.orderNo = orderNo;
        // A failed outcome is built here with status FAIL and the message, since no order came
        // back.
        order.status = "FAIL";
        order.failedMessage = message;
        order.callbackEnabled = true;
        handOver(PayResultFailedActivity.class, order);
    }

    @Override
    public void onQueryCancelled() {
        // A cancelled poll is shown as a failure with code -1 and a network message.
        onQueryFailed("-1", "网络不佳，请稍后重试");
    }

    private void handOver(Class<?> resultPage, BillDetailResponse order) {
        // Set before finish so onDestroy, which finish leads to, sees it and skips the cancel
        // report.
        handedOver = true;
        startActivity(new Intent(this, resultPage).putExtra("queryOrderResp", order));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Returning early keeps the screen open and sends nothing to the host.
        if (!cancelable) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes the pending context request; detaching then runs the presenter's
        // onDetach and onDestroy.
        disposables.clear();
        queryPresenter.detachView(false);
        // Reports the cancel only when the screen truly finishes without a result page: a
        // configuration change is not finishing, and a handover has already set handedOver; with
        // no listener registered nothing is sent.
        if (!handedOver && isFinishing() && EWalletManager.getInstance().getOnPayListener() != null) {
            EWalletManager.getInstance().getOnPayListener()
                    .onPayResult(ResponseStatus.getStatusCode(), ResponseStatus.getMessage());
        }
        super.onDestroy();
    }

    // ---------------------------------- PayView: the pay session ----------------------------------

    @Override
    public void showLoading(String msg) {
        // The text is ignored; the cashier has one plain loading view.
        showLoading();
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public String getOrderNo() {
        return orderNo;
    }

    @Override
    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    @Override
    public String getMerchantId() {
        return merchantId;
    }

    @Override
    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    @Override
    public String getPayAmount() {
        return payAmount;
    }

    @Override
    public void setPayType(String payType) {
        this.payType = payType;
    }

    @Override
    public String getPayType() {
        return payType;
    }

    @Override
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    @Override
    public String getCardNo() {
        return cardNo;
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    /**
     * How long the order's status is followed after confirmation, in milliseconds.
     */
    @Override
    public long getTimeout() {
        // Fixed for every order; the same value comes back whatever the pay type.
        return 4000L;
    }

    @Override
    public void clearPayState() {
        // Clears what belongs to one attempt (pay type, card, token, session, retries) but keeps
        // the order, merchant, amount and phone, so the step can start over on the same order.
        payType = null;
        cardNo = null;
        token = null;
        sessionId = null;
        retryCount = 0;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public void setRetryCount(int count) {
        this.retryCount = count;
    }
}
