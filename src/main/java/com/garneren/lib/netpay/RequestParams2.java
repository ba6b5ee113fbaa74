/*
 * Process-wide store of extra request params and headers that every caller shares. Each
 * ParamsBuilder writes into the single instance, so values build up until clearParams or
 * clearHeaders is called. getHeaders lets a registered callback edit the live header map just
 * before it is returned.
 */
package com.garneren.lib.netpay;

import java.util.HashMap;
import java.util.Map;

public class RequestParams2 {

    public interface HeaderCallback {
        void onHeadersReady(Map<String, String> headers);
    }

    private HeaderCallback headerCallback;

    private final Map<String, String> params;

    private final Map<String, String> headers;

    private RequestParams2() {
        params = new HashMap<>();
        headers = new HashMap<>();
    }

    /**
     * The holder class loads on the first getInstance call, and JVM class initialization creates
     * the instance once even when the first calls happen at the same time.
     */
    private static class SingletonHolder {
        private static final RequestParams2 INSTANCE = new RequestParams2();
    }

    public static RequestParams2 getInstance() {
        return RequestParams2.SingletonHolder.INSTANCE;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * Returns the live map, not a copy; adding a key that already exists overwrites the earlier
     * value.
     */
    public Map<String, String> addParam(String key, String value) {
        params.put(key, value);
        return params;
    }

    public void clearParams() {
        params.clear();
    }

    public Map<String, String> addHeader(String key, String value) {
        headers.put(key, value);
        return headers;
    }

    public Map<String, String> addHeaders(Map<String, String> otherHeaders) {
        headers.putAll(otherHeaders);
        return headers;
    }

    public void setHeaderCallback(HeaderCallback hc) {
        this.headerCallback = hc;
    }

    /**
     * The callback edits the same map that is returned, so its changes remain for later calls.
     */
    public Map<String, String> getHeaders() {
        if (headerCallback != null) {
            headerCallback.onHeadersReady(headers);
        }
        return headers;
    }

    public void clearHeaders() {
        headers.clear();
    }

    public static class ParamsBuilder {
        public ParamsBuilder() {
        }

        public ParamsBuilder param(String key, String value) {
            RequestParams2.getInstance().addParam(key, value);
            return this;
        }

        public ParamsBuilder header(String key, String value) {
            RequestParams2.getInstance().addHeader(key, value);
            return this;
        }

        public RequestParams2 build() {
            return RequestParams2.getInstance();
        }
    }
}
