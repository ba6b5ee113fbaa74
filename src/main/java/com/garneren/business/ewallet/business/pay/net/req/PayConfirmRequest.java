/*
 * Gson body for PayApi.confirmPayment. The constructor fills the order, member, type and optional
 * password. The verify code, card key, pay date and union order id are public fields left null for
 * callers to assign afterwards; Gson omits any still null.
 */
package com.garneren.business.ewallet.business.pay.net.req;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class PayConfirmRequest {

    @SerializedName("mchOrderNo")
    public String mchOrderNo;

    @SerializedName("memberNo")
    public String memberNo;

    @SerializedName("orderType")
    public String orderType;

    @SerializedName("payPwd")
    public String payPwd;

    @SerializedName("unionVerifyCode")
    public String unionVerifyCode;

    @SerializedName("cardKey")
    public String cardKey;

    /**
     * The JSON key is lower-case "paydate", unlike the camel-case field name.
     */
    @SerializedName("paydate")
    public String payDate;

    @SerializedName("unionOrderId")
    public String unionOrderId;


    public PayConfirmRequest(String mchOrderNo, String memberNo, String orderType, String payPwd) {
        this.mchOrderNo = mchOrderNo;
        this.memberNo = memberNo;
        this.orderType = orderType;
        // A null or empty password leaves payPwd null, so Gson drops the "payPwd" key instead of
        // sending "".
        if (!TextUtils.isEmpty(payPwd))
            this.payPwd = payPwd;
    }

}
