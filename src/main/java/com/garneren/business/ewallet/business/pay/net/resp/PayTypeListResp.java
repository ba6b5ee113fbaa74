/*
 * Gson payload of PayApi.queryPayTypes, wrapping the returned payment type items.
 */
package com.garneren.business.ewallet.business.pay.net.resp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取我的付款方式列表
 */
public class PayTypeListResp {

    /**
     * The Java field is "items" but the JSON key it reads is "list".
     */
    @SerializedName("list")
    public List<PayTypeItem> items;
}
