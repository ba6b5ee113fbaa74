/*
 * Connects the password and SMS verification helpers, and the WeChat app launch, to a
 * PayVerifyListener view. startPay and startPayWithSdk start PasswordVerifier or SmsVerifier and
 * forward each callback event to the view unchanged, keeping the returned Disposable so onDetach
 * can clear it. invokeWechatPay asks WxPayHelper to open WeChat and reports onSmsSent or
 * onSmsFailed with a fixed message, depending on whether the launch returned true.
 */
package com.garneren.business.ewallet.business.pay.presenter;

import android.app.Activity;
import android.content.Context;

import com.garneren.business.ewallet.base.BasePresenter;
import com.garneren.business.ewallet.business.pay.password.PasswordVerifier;
import com.garneren.business.ewallet.business.pay.password.PasswordVerifyCallback;
import com.garneren.business.ewallet.business.pay.sms.SmsVerifier;
import com.garneren.business.ewallet.business.pay.sms.SmsVerifyCallback;
import com.garneren.business.ewallet.business.pay.view.PayVerifyListener;
import com.garneren.business.ewallet.business.pay.wechat.WxPayHelper;
import com.garneren.business.ewallet.business.pay.net.resp.PayResp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class WechatPayPresenter extends BasePresenter<PayVerifyListener> {
    /**
     * Holds the verifier subscriptions. It is cleared on detach and stays usable for later calls.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    public WechatPayPresenter() {
    }

    public void startPay(Activity activity, String bankCardId) {
        // Forwards onVerifyStart and onPasswordSet to the view with the bankCardId the verifier
        // reports.
        final Disposable disposable = PasswordVerifier.startVerify(activity, bankCardId, new PasswordVerifyCallback() {
            @Override
            public void onVerifyStart(String bankCardId) {
                getView().onVerifyStart(bankCardId);
            }

            @Override
            public void onPasswordSet(String bankCardId, boolean isPasswordSet) {
                getView().onPasswordSet(bankCardId, isPasswordSet);
            }
        });
        disposables.add(disposable);
    }

    public void startPayWithSdk(Activity activity, String bankCardId) {
        // Forwards onSmsTimeout and onPasswordChecked to the view with the reported bankCardId.
        Disposable disposable = SmsVerifier.startVerify(activity, bankCardId, new SmsVerifyCallback() {
            @Override
            public void onSmsTimeout(String bankCardId) {
                getView().onSmsTimeout(bankCardId);
            }

            @Override
            public void onPasswordChecked(String bankCardId, boolean isPasswordRight) {
                getView().onPasswordChecked(bankCardId, isPasswordRight);
            }
        });
        disposables.add(disposable);
    }

    @Override
    public void onDetach(boolean retainInstance) {
        // Clearing first stops verifier callbacks from reaching the view once the presenter
        // detaches.
        disposables.clear();
        super.onDetach(retainInstance);
    }

    public void invokeWechatPay(Context context, PayResp resp) {
        // Starts as false, so a launch that throws is reported through onSmsFailed just like one
        // that returns false.
        boolean isSuccess = false;
        try {
            isSuccess = WxPayHelper.payWithWx(context, resp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Success here only means payWithWx returned true, not that the payment itself went
        // through.
        if (isSuccess) {
            getView().onSmsSent("微信支付拉起成功");
        } else {
            getView().onSmsFailed("微信支付拉起失败");
        }
    }
}
