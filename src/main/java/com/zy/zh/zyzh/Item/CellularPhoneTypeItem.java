/*
 * Describes one top-up option: an item id, the carrier, the face amount and the price actually
 * paid.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 话费充值面额
 */
public class CellularPhoneTypeItem extends BaseItem {
    private String itemId;
    private String operator;
    /**
     * Both amounts are strings, so any arithmetic or comparison between face value and paid price
     * needs parsing first; the class never relates the two.
     */
    private String rechargeAmount;//面额
    private String inPrice;//实付

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public String getInPrice() {
        return inPrice;
    }

    public void setInPrice(String inPrice) {
        this.inPrice = inPrice;
    }
}
