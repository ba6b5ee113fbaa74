/*
 * Gson body for a recharge. The constructor fills member number, pay type and amount, and the card
 * and verification fields keep null until they are assigned on the public fields.
 */
package com.garneren.business.ewallet.business.rechargewithdraw.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * 充值操作请求
 */
public class RechargeRequest {

    /**
     * Fields not set here stay null, and Gson by default leaves null fields out of the JSON.
     * payDate is sent under the key paydate.
     */
    public RechargeRequest(String memberNo, String payType, long amount) {
        this.memberNo = memberNo;
        this.payType = payType;
        this.amount = amount;
    }

    /**
     * 会员号
     */
    @SerializedName("memberNo")
    public String memberNo;
    /**
     * 付款方式
     */
    @SerializedName("payType")
    public String payType;
    /**
     * 充值金额
     */
    @SerializedName("amount")
    public long amount;
    /**
     * 卡号密文
     */
    @SerializedName("cardKey")
    public String cardKey;
    /**
     * 订单号(认证号)
     */
    @SerializedName("unionOrderId")
    public String unionOrderId;
    /**
     * 验证码
     */
    @SerializedName("unionVerifyCode")
    public String unionVerifyCode;
    /**
     * 充值时间
     */
    @SerializedName("paydate")
    public String payDate;

}
