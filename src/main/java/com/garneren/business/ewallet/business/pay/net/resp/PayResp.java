package com.garneren.business.ewallet.business.pay.net.resp;

import com.google.gson.annotations.SerializedName;

/**
 * Result of confirmPaymentOrder and recharge. For a WeChat payment it carries the parameters
 * WxPayHelper hands to the WeChat SDK (the gateway's names, WeChat's "package" included).
 */
public class PayResp {

    @SerializedName("appid")
    public String appid;

    @SerializedName("partnerid")
    public String partnerid;

    @SerializedName("prepayid")
    public String prepayid;

    @SerializedName("package")
    public String packageValue;

    @SerializedName("noncestr")
    public String noncestr;

    @SerializedName("timestamp")
    public String timestamp;

    @SerializedName("sign")
    public String sign;
}
