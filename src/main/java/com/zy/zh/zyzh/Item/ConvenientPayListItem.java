/*
 * Holds one utility-payment account: the account number plus the institution's name and number,
 * all plain strings.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 生活缴费户号
 */
public class ConvenientPayListItem extends BaseItem {
    /**
     * Kept as text, so leading zeros survive; no format is checked.
     */
    private String accountNo;
    private String mechanism;
    private String mechanismNumber;

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getMechanism() {
        return mechanism;
    }

    public void setMechanism(String mechanism) {
        this.mechanism = mechanism;
    }

    public String getMechanismNumber() {
        return mechanismNumber;
    }

    public void setMechanismNumber(String mechanismNumber) {
        this.mechanismNumber = mechanismNumber;
    }
}
