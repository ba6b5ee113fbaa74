/*
 * Wraps the WeChat OpenSDK: the send methods create an IWXAPI for an app id, register it, then
 * send either a PayReq filled from a PayResp or a business webview request carrying a pre-entrust
 * id. Two static ids are shared by every call: appId is the default, and payAppId follows the id
 * last used for payment, which isWxInstalled reads.
 */
package com.garneren.business.ewallet.business.pay.wechat;

import android.content.Context;
import android.text.TextUtils;

import com.garneren.business.ewallet.business.pay.net.resp.PayResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class WxPayHelper {
    /**
     * Both start empty; setAppId overwrites both, while setPayAppId and payWithWx change only
     * payAppId, so the two can differ after a payment.
     */
    private static String appId = "";
    private static String payAppId = "";

    public static String getAppId() {
        return appId;
    }

    public static String getPayAppId() {
        return payAppId;
    }

    public static void setAppId(String newAppId) {
        // Null or empty input is ignored, so an existing id is never cleared.
        if (!TextUtils.isEmpty(newAppId)) {
            appId = newAppId;
            payAppId = newAppId;
        }
    }

    public static void setPayAppId(String newPayAppId) {
        if (!TextUtils.isEmpty(newPayAppId)) {
            payAppId = newPayAppId;
        }
    }

    public static boolean registerWxApp(Context context, String appId) {
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
            api.registerApp(appId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns true even when creation or registration throws, because the exception is caught
        // and only printed.
        return true;
    }

    public static boolean openWxEntrustWeb(Context context, String entrustWebId) {
        // Uses the default appId, not payAppId.
        String appId = WxPayHelper.getAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
        WXOpenBusinessWebview.Req req = new WXOpenBusinessWebview.Req();
        req.businessType = 12;
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("pre_entrustweb_id", entrustWebId);
        req.queryInfo = queryMap;
        return api.sendReq(req);
    }

    /**
     * 微信支付
     */
    public static boolean payWithWx(Context context, PayResp resp) {
        String payAppId = resp.appid;
        // Spaces are stripped before the check, so an appid of three spaces becomes empty and
        // falls back to appId.
        if (TextUtils.isEmpty(payAppId) || TextUtils.isEmpty(payAppId.replace(" ", ""))) {
            payAppId = WxPayHelper.getAppId();
        }
        // Stores the resolved id so isWxInstalled later queries with the same one.
        setPayAppId(payAppId);
        IWXAPI api = WXAPIFactory.createWXAPI(context, payAppId);

        api.registerApp(payAppId);
        PayReq payReq = new PayReq();
        //微信应用id
        payReq.appId = payAppId;
        //商户号
        payReq.partnerId = resp.partnerid;
        //预支付交易会话id
        payReq.prepayId = resp.prepayid;
        payReq.packageValue = resp.packageValue;
        payReq.nonceStr = resp.noncestr;
        payReq.timeStamp = resp.timestamp;
        payReq.sign = resp.sign;
        return api.sendReq(payReq);
    }

    public static boolean isWxInstalled(Context context) {
        // No registration here; the id is whatever payAppId was last set to, empty if nothing set
        // it.
        IWXAPI api = WXAPIFactory.createWXAPI(context, getPayAppId());
        return api.isWXAppInstalled();
    }
}
