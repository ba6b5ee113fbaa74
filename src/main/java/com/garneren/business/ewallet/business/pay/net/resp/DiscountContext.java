/*
 * Gson title and description pair nested in PayContextResp under "discountContext".
 */
package com.garneren.business.ewallet.business.pay.net.resp;

import com.google.gson.annotations.SerializedName;

public class DiscountContext {
    @SerializedName("title")
    public String title;

    @SerializedName("desc")
    public String desc;

}
