/*
 * Holds a payment reply as two strings, a status and a payment address, with no validation of
 * either.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 支付返回
 */
public class PayItem extends BaseItem {
    private String status;
    /**
     * Null if the setter never ran, so check it before opening it.
     */
    private String payUrl;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}
