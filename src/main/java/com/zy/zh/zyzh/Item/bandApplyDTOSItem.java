/*
 * Represents one bank application entry as four strings, with no behaviour beyond getters and
 * setters.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 银行对接
 */
public class bandApplyDTOSItem extends BaseItem {
    private String mechanismName;
    /**
     * The money and rate are text, not numbers, so any arithmetic needs parsing and a guard for
     * null or malformed values.
     */
    private String applyMoney;
    private String applyRate;
    private String applyStatus;

    public String getMechanismName() {
        return mechanismName;
    }

    public void setMechanismName(String mechanismName) {
        this.mechanismName = mechanismName;
    }

    public String getApplyMoney() {
        return applyMoney;
    }

    public void setApplyMoney(String applyMoney) {
        this.applyMoney = applyMoney;
    }

    public String getApplyRate() {
        return applyRate;
    }

    public void setApplyRate(String applyRate) {
        this.applyRate = applyRate;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }
}
