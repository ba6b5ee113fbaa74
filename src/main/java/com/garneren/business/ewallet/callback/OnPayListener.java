/*
 * Callback with optional start and option hooks and a required result carrying a code and
 * description.
 */
package com.garneren.business.ewallet.callback;

import java.util.Map;

public abstract class OnPayListener {
    public void onStartPay(){}

    public void onOption(String des, Map<String, String> params){}

    public abstract void onPayResult(int code, String des);
}
