/*
 * Result callback whose methods are empty by default, so a subclass overrides only onSuccess or
 * onError.
 */
package com.garneren.lib.netpay;

public abstract class Callback2<K, T> {

    public void onSuccess(K result) {
    }

    public void onError(T error) {
    }

}
