/*
 * Sends one form POST per record call to the gateway's path-recording URL, through a lazily
 * created Volley queue shared by all instances. The response and any error are only written to the
 * debug log, and nothing is returned to the caller.
 */
package com.renbenix.sdk.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.renbenix.sdk.config.EnvConfig;
import com.renbenix.sdk.config.SdkVersion;
import com.renbenix.sdk.pay.SdkLog;
import com.renbenix.sdk.session.SessionState;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells the pay gateway which way a payment went (wallet app "epp", "download", "wap"): a form
 * post to EnvConfig.recordOptPathUrl, fire and forget (failures are only logged).
 */
public class PayRecorder {

    private static RequestQueue sQueue;

    /**
     * Built once from the application context, so the queue outlives whatever context first
     * triggered it.
     */
    private static synchronized RequestQueue getQueue(Context context) {
        if (sQueue == null) {
            sQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sQueue;
    }

    public void record(String appId, String optPath, String orderNo, String remark) {
        Context context = SessionState.getInstance().appContext;
        // Without an application context in the session, nothing is recorded and no queue is
        // created.
        if (context == null) {
            return;
        }
        final Map<String, String> params = new HashMap<>();
        // A null appId is sent as an empty field, while a null orderNo or remark is left out
        // entirely; for example, record("a1", "wap", null, null) sends only appId, optPath and
        // sdkVersion.
        params.put("appId", appId == null ? "" : appId);
        params.put("optPath", optPath);
        params.put("sdkVersion", SdkVersion.getVersionName());
        if (orderNo != null) {
            params.put("orderNo", orderNo);
        }
        if (remark != null) {
            params.put("remark", remark);
        }
        StringRequest request = new StringRequest(Request.Method.POST, EnvConfig.getInstance().recordOptPathUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        SdkLog.debug("PayRecorder", response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        SdkLog.debug("PayRecorder", String.valueOf(error));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        getQueue(context).add(request);
    }
}
