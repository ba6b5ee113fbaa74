package com.garneren.business.ewallet.business.pay.net.resp;

import android.content.res.Resources;

import com.google.gson.annotations.SerializedName;
import com.garneren.business.ewallet.common.utils.Util;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Result of queryOrderDtl: one order's status and details. The pay flow passes it to the result
 * pages under "queryOrderResp". status is SUCCESS, UNPAID, PROCESSING or a failure status;
 * amount is in fen, payTime in milliseconds.
 */
public class BillDetailResponse implements Serializable {

    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("orderId")
    public String orderId;

    @SerializedName("status")
    public String status;

    @SerializedName("statusName")
    public String statusName;

    @SerializedName("message")
    public String message;

    @SerializedName("failedMessage")
    public String failedMessage;

    @SerializedName("amount")
    public long amount;

    @SerializedName("payType")
    public String payType;

    @SerializedName("payTypeName")
    public String payTypeName;

    @SerializedName("goodsName")
    public String goodsName;

    @SerializedName("goodsFullName")
    public String goodsFullName;

    @SerializedName("logoUrl")
    public String logoUrl;

    @SerializedName("payTime")
    public long payTime;

    /**
     * Whether the result page reports to the host's OnPayListener when it closes; set by the pay
     * flow that opens the page.
     */
    @SerializedName("callbackEnabled")
    public boolean callbackEnabled;

    public String getMoneyText() {
        return "¥" + Util.doublePoint(amount, 2);
    }

    public String getTimeText() {
        if (payTime <= 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(payTime));
    }

    /**
     * Logo side in pixels (48 dp).
     */
    public int getLogoSize() {
        return (int) (48 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
