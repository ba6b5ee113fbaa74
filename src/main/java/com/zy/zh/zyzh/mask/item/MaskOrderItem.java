/*
 * Holds one mask booking order as plain fields with getters and setters: itemNum, drugstore name
 * and address, canPayTime and the order amount. Every field except the amount is a string. The
 * amount is nested in a FirstPriceItem, so reading it takes getOrderAmount().getAmount().
 */
package com.zy.zh.zyzh.mask.item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 口罩预约下单
 */
public class MaskOrderItem extends BaseItem {
    private String itemNum;
    private String drugstoreName;
    private String drugstoreAddress;
    private String canPayTime;
    /**
     * Null until setOrderAmount is called, so the nested getAmount call needs a set value first.
     */
    private FirstPriceItem orderAmount;

    public String getItemNum() {
        return itemNum;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }

    public String getDrugstoreName() {
        return drugstoreName;
    }

    public void setDrugstoreName(String drugstoreName) {
        this.drugstoreName = drugstoreName;
    }

    public String getDrugstoreAddress() {
        return drugstoreAddress;
    }

    public void setDrugstoreAddress(String drugstoreAddress) {
        this.drugstoreAddress = drugstoreAddress;
    }

    public String getCanPayTime() {
        return canPayTime;
    }

    public void setCanPayTime(String canPayTime) {
        this.canPayTime = canPayTime;
    }

    public FirstPriceItem getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(FirstPriceItem orderAmount) {
        this.orderAmount = orderAmount;
    }
}
