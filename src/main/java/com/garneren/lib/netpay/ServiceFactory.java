/*
 * Static shortcuts that create API interfaces through NetManager's cached providers, for the
 * default base URL or a given one; NetManager.init must run first.
 */
package com.garneren.lib.netpay;

public final class ServiceFactory {

    public static <S> S createService(Class<S> serviceClass) {
        return NetManager.getInstance().getDefaultProvider().create(serviceClass);
    }

    public static <S> S createServiceForBaseUrl(String baseUrl, Class<S> serviceClass) {
        return NetManager.getInstance().getProvider(baseUrl).create(serviceClass);
    }

}
