/*
 * Runs the pay-password step of the cashier: the password the keyboard finishes is sent to
 * PayPresenter together with the session's order, member and card. The presenter's callbacks come
 * back through this class. Loading calls go to the PayView host, and outcome calls go to whichever
 * parent fragment or activity is a PayOrderListener, looked up again on every call. Failed and
 * processing outcomes first empty the boxes, so the next try starts from zero.
 */
package com.garneren.business.ewallet.business.pay.handler;

import com.garneren.business.ewallet.R;
import com.garneren.business.ewallet.base.BasePresenter2;
import com.garneren.business.ewallet.business.bankcard.service.response.PayOrderResult;
import com.garneren.business.ewallet.business.pay.net.resp.PayResp;
import com.garneren.business.ewallet.business.pay.presenter.PayPresenter;
import com.garneren.business.ewallet.business.pay.view.PayOrderListener;
import com.garneren.business.ewallet.business.pay.view.PayView;

/**
 * The pay-password step: six digits on the safe keyboard, then PayPresenter confirms the order
 * with them (from the session's card, or the balance when no card is chosen). Loading goes to the
 * cashier; the presenter's outcome goes to the cashier when it is a PayOrderListener, and a failed
 * confirmation clears the boxes for another try.
 */
public class PasswordPayView extends BasePayView implements PayOrderListener {

    protected PayPasswordView payView;

    @Override
    protected int layoutResId() {
        return R.layout.ewallet_password_pay_view;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return new PayPresenter();
    }

    @Override
    protected void initView() {
        payView = findViewById(R.id.ewallet_password_pay_view_pwd);
        // The prompt is forced to the pay-password text, and each finished password is submitted
        // at once with no extra confirmation.
        payView.setPwdMode(PayPasswordView.MODE_PAY);
        payView.setOnPasswordListener(new PayPasswordView.OnPasswordListener() {
            @Override
            public void onPasswordComplete(String password) {
                submitPassword(password);
            }
        });
    }

    protected void submitPassword(String password) {
        // orderNo and memberNo were filled in initData; without a hosting cashier the card key is
        // null and is passed to the presenter as such.
        PayView payInfo = getPayInfo();
        String cardKey = payInfo != null ? payInfo.getCardNo() : null;
        ((PayPresenter) presenter).pay(orderNo, memberNo, cardKey, password);
    }

    /**
     * Same lookup order as getPayInfo (parent fragment before activity), but for the outcome
     * listener; when it returns null, the outcome is dropped.
     */
    private PayOrderListener host() {
        if (getParentFragment() instanceof PayOrderListener) {
            return (PayOrderListener) getParentFragment();
        }
        if (getActivity() instanceof PayOrderListener) {
            return (PayOrderListener) getActivity();
        }
        return null;
    }

    @Override
    public void showLoading(String msg) {
        // The cashier's loading takes no text, so msg is not passed on.
        if (getPayInfo() != null) {
            getPayInfo().showLoading();
        }
    }

    @Override
    public void dismissLoading() {
        if (getPayInfo() != null) {
            getPayInfo().dismissLoading();
        }
    }

    @Override
    public void onPayResponse(String cardKey, PayResp resp) {
        if (host() != null) {
            host().onPayResponse(cardKey, resp);
        }
    }

    @Override
    public void onCardSelected(PayOrderResult result) {
        if (host() != null) {
            host().onCardSelected(result);
        }
    }

    @Override
    public void onPayFailed(String code, String message) {
        payView.clearPassword();
        if (host() != null) {
            host().onPayFailed(code, message);
        }
    }

    @Override
    public void onPayProcessing(String cardKey, String code, String message) {
        payView.clearPassword();
        if (host() != null) {
            host().onPayProcessing(cardKey, code, message);
        }
    }
}
