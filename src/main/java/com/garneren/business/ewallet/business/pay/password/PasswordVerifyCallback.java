package com.garneren.business.ewallet.business.pay.password;

/**
 * Outcome of PasswordVerifier for a card: the check started, then whether the pay password was
 * accepted.
 */
public interface PasswordVerifyCallback {

    void onVerifyStart(String bankCardId);

    void onPasswordSet(String bankCardId, boolean isPasswordSet);
}
