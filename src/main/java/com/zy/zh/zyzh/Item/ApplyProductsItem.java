/*
 * Holds one repayment-plan instalment as two display strings, a period label and an amount, with
 * no numeric parsing.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 还款计划里的一期
 */
public class ApplyProductsItem extends BaseItem {
    private String time;//第N期/日期
    private String num;//金额

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
