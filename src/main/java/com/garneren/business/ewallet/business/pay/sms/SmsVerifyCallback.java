package com.garneren.business.ewallet.business.pay.sms;

/**
 * Outcome of SmsVerifier for a card: the time for the step ran out, or the pay password was
 * checked (true accepted).
 */
public interface SmsVerifyCallback {

    void onSmsTimeout(String bankCardId);

    void onPasswordChecked(String bankCardId, boolean isPasswordRight);
}
