/*
 * Holds three strings, a union order id, a pay date and a card key. Each is read and replaced by a
 * plain accessor with no checks, and all start null.
 */
package com.zy.zh.zyzh.NewAccount.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class UnionCodeSmsPayItem extends BaseItem {
    private String payDate;
    private String cardKey;

    private String unionOrderId;

    public String getUnionOrderId() {
        return unionOrderId;
    }

    public void setUnionOrderId(String unionOrderId) {
        this.unionOrderId = unionOrderId;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getCardKey() {
        return cardKey;
    }

    public void setCardKey(String cardKey) {
        this.cardKey = cardKey;
    }
}
