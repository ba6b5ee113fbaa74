/*
 * Holds three equity values as text, with no checks. The same fields, plus an id, appear in
 * ProjectDetailItem.FlQyEquityBean as a separate type.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class StockRightItem  extends BaseItem {
    private String equityType;

    public String getEquityType() {
        return equityType;
    }

    public void setEquityType(String equityType) {
        this.equityType = equityType;
    }

    public String getEquityMoney() {
        return equityMoney;
    }

    public void setEquityMoney(String equityMoney) {
        this.equityMoney = equityMoney;
    }

    public String getEquityWay() {
        return equityWay;
    }

    public void setEquityWay(String equityWay) {
        this.equityWay = equityWay;
    }

    /**
     * The amount is a string, so it needs parsing before any arithmetic.
     */
    private String equityMoney;
    private String equityWay;
}
