package com.renbenix.sdk.net;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.renbenix.sdk.config.EnvConfig;

import java.nio.charset.StandardCharsets;

/**
 * Fetches the cashier content (pay ways, amounts) of an order from EnvConfig.cashierContentUrl:
 * the order info string is posted as the form body; the answer text or the error goes to the
 * listeners on the main thread.
 */
public class CashierContentClient {

    private static RequestQueue requestQueue;

    private static synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(com.renbenix.sdk.session.SessionState.getInstance().appContext);
        }
        return requestQueue;
    }

    public void fetch(final String orderInfo, Response.Listener<String> callbackListener,
                      Response.ErrorListener errorListener) {
        StringRequest request = new StringRequest(Request.Method.POST, EnvConfig.getInstance().cashierContentUrl,
                callbackListener, errorListener) {
            @Override
            public byte[] getBody() {
                return orderInfo == null ? new byte[0] : orderInfo.getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }
        };
        getRequestQueue().add(request);
    }
}
