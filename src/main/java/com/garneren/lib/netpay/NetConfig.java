package com.garneren.lib.netpay;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;

/**
 * Settings NetManager.init reads once. context and baseUrl are required (baseUrl must end with a
 * slash); the rest may stay null. A null gson is replaced by NetManager.createGson().
 */
public class NetConfig {

    public Context context;

    public String baseUrl;

    /**
     * Headers added to every request, through RequestParams2.
     */
    public Map<String, String> headers;

    public Gson gson;

    /**
     * Debug builds log every request and keep the device proxy.
     */
    public boolean isDebug;

    /**
     * Extra interceptor, run after the common-params one.
     */
    public Interceptor interceptor;

    public SSLContext sslContext;

    public X509TrustManager trustManager;

    public HostnameVerifier hostnameVerifier;

    public CertificatePinner certificatePinner;

    public NetConfig(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
    }
}
