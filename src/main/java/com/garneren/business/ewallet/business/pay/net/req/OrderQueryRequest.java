/*
 * Gson body for PayApi.queryOrderStatus, holding merchant order number, order number and trade
 * type as given; Gson omits any null field by default.
 */
package com.garneren.business.ewallet.business.pay.net.req;

import com.google.gson.annotations.SerializedName;

public class OrderQueryRequest {
    @SerializedName("mchOrderNo")
    public String mchOrderNo;

    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("tradeType")
    public String tradeType;

    public OrderQueryRequest(String mchOrderNo, String orderNo, String tradeType) {
        this.mchOrderNo = mchOrderNo;
        this.orderNo = orderNo;
        this.tradeType = tradeType;
    }

}
