/*
 * Body for the SMS-code request: the card key, merchant order number, trade type and amount,
 * serialized under the listed JSON names.
 */
package com.garneren.business.ewallet.business.bankcard.service.request;

import com.google.gson.annotations.SerializedName;

public class PayRequest {

    @SerializedName("cardKey")
    public String cardKey;

    @SerializedName("mchOrderNo")
    public String merchantOrderNo;

    @SerializedName("tradeType")
    public String tradeType;

    /**
     * Written as a plain JSON number. No conversion or unit scaling happens between the facade
     * argument and this field.
     */
    @SerializedName("amount")
    public long amount;

    public PayRequest(String cardKey, String merchantOrderNo, String tradeType, long amount) {
        this.cardKey = cardKey;
        this.merchantOrderNo = merchantOrderNo;
        this.tradeType = tradeType;
        this.amount = amount;
    }
}
