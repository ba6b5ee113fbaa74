/*
 * Holds a payment result as a single merchant order number string, set and read through one
 * accessor pair.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 支付结果
 */
public class PaymentResultItem extends BaseItem {
    private String mchOrderNo;

    public String getMchOrderNo() {
        return mchOrderNo;
    }

    public void setMchOrderNo(String mchOrderNo) {
        this.mchOrderNo = mchOrderNo;
    }
}
