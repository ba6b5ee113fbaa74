/*
 * Gson payload of PayApi.createPayOrder, holding the created order number.
 */
package com.garneren.business.ewallet.business.pay.net.resp;

import com.google.gson.annotations.SerializedName;

public class CreatePayOrderResp {
    @SerializedName("orderNo")
    public String orderNo;
}
