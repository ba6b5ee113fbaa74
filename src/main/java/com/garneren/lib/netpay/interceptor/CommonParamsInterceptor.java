package com.garneren.lib.netpay.interceptor;

import com.garneren.lib.netpay.RequestParams2;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds what RequestParams2 holds to every request: each header (replacing one of the same name)
 * and each param as a query parameter. Both maps are read per request, so values set later apply
 * to the next call.
 */
public class CommonParamsInterceptor implements Interceptor {

    private static final CommonParamsInterceptor INSTANCE = new CommonParamsInterceptor();

    private CommonParamsInterceptor() {
    }

    public static CommonParamsInterceptor getInstance() {
        return INSTANCE;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> header : RequestParams2.getInstance().getHeaders().entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        Map<String, String> params = RequestParams2.getInstance().getParams();
        if (!params.isEmpty()) {
            HttpUrl.Builder url = request.url().newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (param.getKey() != null && param.getValue() != null) {
                    url.setQueryParameter(param.getKey(), param.getValue());
                }
            }
            builder.url(url.build());
        }
        return chain.proceed(builder.build());
    }
}
