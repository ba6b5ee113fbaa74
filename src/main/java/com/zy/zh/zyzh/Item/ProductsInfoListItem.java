/*
 * Holds three plain application strings, applyAmount, applyData and applyName, each behind an
 * unchecked getter and setter.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class ProductsInfoListItem extends BaseItem {

    /**
     * applyAmount is text, so no numeric parsing or validation happens here; an unset field reads
     * null.
     */
    private String applyAmount;
    private String applyData;
    private String applyName;

    public String getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }

    public String getApplyData() {
        return applyData;
    }

    public void setApplyData(String applyData) {
        this.applyData = applyData;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }
}
