package com.garneren.business.ewallet.business.base.listener;

import com.garneren.business.ewallet.business.pwd.view.PwdCountDownListener;

/**
 * A countdown view that also sends SMS verification codes (the resend button counts down).
 */
public interface CountDownListener extends PwdCountDownListener {

    void sendVerifyCode(String bank_card_no);
}
