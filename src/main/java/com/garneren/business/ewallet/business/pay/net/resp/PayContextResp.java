/*
 * Gson payload of PayApi.queryPayContext and queryPayContextForCommon: the payment type list, the
 * order amount as a whole number, the merchant name, discount text and a user auth flag.
 */
package com.garneren.business.ewallet.business.pay.net.resp;

import com.google.gson.annotations.SerializedName;
import com.garneren.business.ewallet.common.utils.Util;

import java.util.List;

public class PayContextResp {

    @SerializedName("list")
    public List<PayTypeItem> list;

    @SerializedName("orderAmount")
    public long orderAmount;

    @SerializedName("merchantName")
    public String merchantName;


    @SerializedName("discountContext")
    public DiscountContext discountContext;

    /**
     * Keeps false when the key is missing, because Gson builds this class through its implicit
     * no-argument constructor, which runs the initializer.
     */
    @SerializedName("userAuthFlag")
    public boolean userAuthFlag = false;


    /**
     * Passes the raw long amount and the argument 2 to Util.doublePoint and returns its string
     * unchanged.
     */
    public String formatOrderAmount() {
        return Util.doublePoint(orderAmount, 2);
    }

    @Override
    public String toString() {
        return "PayContextBean{" +
                "list=" + list +
                ", orderAmount=" + orderAmount +
                ", merchantName='" + merchantName + '\'' +
                ", discountContext=" + discountContext +
                '}';
    }
}
