/*
 * Holds one money amount as a double; MaskOrderItem nests it as its order amount.
 */
package com.zy.zh.zyzh.mask.item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 价格
 */
public class FirstPriceItem extends BaseItem {
    private double amount;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
