/*
 * Holds one line of a property fee breakdown: the fee's name, its amount and the payer, all as
 * strings.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 物业缴费明细
 */
public class PayInfoItem extends BaseItem {
    private String feeName;
    /**
     * The amount stays a string; nothing here parses, sums or rounds it.
     */
    private String fee;
    private String payer;

    public String getFeeName() {
        return feeName;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getPayer() {
        return payer;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }
}
