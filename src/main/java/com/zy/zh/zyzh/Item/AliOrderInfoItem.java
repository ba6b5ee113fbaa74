/*
 * Carries the data for one Alipay order: order number, trade serial, payment payload and return
 * URL. Each is stored as given, with no checks.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class AliOrderInfoItem extends BaseItem {

    private String orderNo;
    private String tradeSerial;
    /**
     * Kept as an opaque string that this class never parses or alters.
     */
    private String alipayData;
    private String returnUrl;

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getTradeSerial() {
        return tradeSerial;
    }

    public void setTradeSerial(String tradeSerial) {
        this.tradeSerial = tradeSerial;
    }

    public String getAlipayData() {
        return alipayData;
    }

    public void setAlipayData(String alipayData) {
        this.alipayData = alipayData;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
