/*
 * Carries the merchant order number returned after placing an order, as one string with a getter
 * and setter.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 下单返回
 */
public class CreateOrderItem extends BaseItem {
    private String mchOrderNo;

    public String getMchOrderNo() {
        return mchOrderNo;
    }

    public void setMchOrderNo(String mchOrderNo) {
        this.mchOrderNo = mchOrderNo;
    }
}
