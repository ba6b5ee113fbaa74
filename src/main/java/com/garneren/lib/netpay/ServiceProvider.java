/*
 * Creates an implementation of a service interface; NetManager keeps one provider per base URL.
 */
package com.garneren.lib.netpay;

public interface ServiceProvider {
    <S> S create(Class<S> serviceClass);
}
