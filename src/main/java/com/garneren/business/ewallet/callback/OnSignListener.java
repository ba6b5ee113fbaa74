/*
 * Callback with an optional start hook and a required result carrying a code and description.
 */
package com.garneren.business.ewallet.callback;

public abstract class OnSignListener {
    public void onStartSign(){}

    public abstract void onSignResult(int code, String des);
}
