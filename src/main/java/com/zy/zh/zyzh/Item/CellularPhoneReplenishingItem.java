/*
 * Holds only the carrier name for a phone number, as a single unchecked string with a getter and
 * setter.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 手机号归属
 */
public class CellularPhoneReplenishingItem extends BaseItem {
    private String operator;//移动/联通/电信

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
