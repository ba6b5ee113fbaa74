/*
 * Shows the card-payment password screen by reusing PasswordPayView in card mode without the
 * forget link. It encrypts the entered password and passes it to PayPresenter.pay with the session
 * id as the account.
 */
package com.garneren.business.ewallet.business.pay.handler;

import com.garneren.business.ewallet.business.pay.presenter.PayPresenter;
import com.garneren.business.ewallet.config.Constants;
import com.garneren.lib.encrypt.DataUtils;

public class WxCardPasswordView extends PasswordPayView {


    @Override
    protected void initView() {
        super.initView();

        payView.setPwdMode(PayPasswordView.MODE_CARD);
        payView.showForget(false);
    }

    @Override
    protected void submitPassword(String password) {
        String account = getPayInfo().getSessionId();
        // The password is encrypted with the card public key before it is sent
        try {
            password = DataUtils.encrypt(password, Constants.wxCardPuk);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // An encryption failure stops here, so pay is never called with an unencrypted
            // password.
            return;
        }
        ((PayPresenter) presenter).pay(orderNo, memberNo, account, password);
    }
}
