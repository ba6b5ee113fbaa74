/*
 * Payload of sendSmsCode: the order id and the date string exactly as the server sends them.
 */
package com.garneren.business.ewallet.business.bankcard.service.response;

import com.google.gson.annotations.SerializedName;

public class PayOrderResult {

    @SerializedName("unionOrderId")
    public String unionOrderId;

    @SerializedName("paydate")
    public String payDate;
}
