package com.garneren.business.ewallet.business.pay.net.resp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentStatusResp implements Serializable {

    @SerializedName("status")
    public String status;

    @SerializedName("amount")
    public double amount;

    /**
     * Scales by 100 and rounds to the nearest whole cent. For example, an
     * amount of 12.5 gives 1250.
     */
    public long getAmountInCents() {
        return Math.round(amount * 100);
    }

    /**
     * 支付订单状态：00处理中 01支付成功 其余为失败
     */
    public String getStatusText() {
        // Codes are compared as exact strings, so "0" does not match "00". A null status falls
        // through to FAIL.
        if ("00".equals(status)) {
            return "PROCESSING";
        } else if ("01".equals(status)) {
            return "SUCCESS";
        } else {
            return "FAIL";
        }
    }
}
