package com.garneren.business.ewallet.business.pay.net.req;

import com.google.gson.annotations.SerializedName;

/**
 * Body for createPayOrder: the merchant order to be paid by the member, with its amount in fen.
 */
public class CreatePayOrderRequest {

    @SerializedName("memberNo")
    public String memberNo;

    @SerializedName("merchantNo")
    public String merchantNo;

    @SerializedName("mchOrderNo")
    public String mchOrderNo;

    @SerializedName("amount")
    public long amount;

    public CreatePayOrderRequest(String memberNo, String merchantNo, String mchOrderNo, long amount) {
        this.memberNo = memberNo;
        this.merchantNo = merchantNo;
        this.mchOrderNo = mchOrderNo;
        this.amount = amount;
    }
}
