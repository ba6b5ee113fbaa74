/*
 * Stores a single pre-order number string behind one getter and setter, with no validation.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 付款码item
 */
public class PaymentCodeItem extends BaseItem{
    private String preOrderNo;

    public String getPreOrderNo() {
        return preOrderNo;
    }

    public void setPreOrderNo(String preOrderNo) {
        this.preOrderNo = preOrderNo;
    }
}
