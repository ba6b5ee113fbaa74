/*
 * Gson body for PayApi.queryPayContext, naming the merchant, the member, the merchant order number
 * and the pay scene, all stored as passed.
 */
package com.garneren.business.ewallet.business.pay.net.req;

import com.google.gson.annotations.SerializedName;

public class PaySceneRequest {

    @SerializedName("merchantNo")
    public String merchantNo;

    @SerializedName("memberNo")
    public String memberNo;

    @SerializedName("mchOrderNo")
    public String mchOrderNo;

    @SerializedName("payScene")
    public String payScene;

    public PaySceneRequest(String merchantNo, String memberNo, String mchOrderNo, String payScene) {
        this.merchantNo = merchantNo;
        this.memberNo = memberNo;
        this.mchOrderNo = mchOrderNo;
        this.payScene = payScene;
    }
}
