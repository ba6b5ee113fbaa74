/*
 * Single-method callback that delivers a message together with a button label.
 */
package com.garneren.business.ewallet.business.bankcard.view;

public interface ResultCallback {
    void onResult(String msg, String buttonText);
}
