package com.garneren.business.ewallet.business.pay.net.resp;

import com.google.gson.annotations.SerializedName;

/**
 * One way to pay in PayTypeListResp and PayContextResp: its type code (e.g. BALANCE, WECHAT,
 * UNIONQUICKPAY), the name shown for it and, for a bank card, the card key.
 */
public class PayTypeItem {

    @SerializedName("payType")
    public String payType;

    @SerializedName("payTypeName")
    public String payTypeName;

    @SerializedName("cardKey")
    public String cardKey;
}
