/*
 * Holds a withdrawal amount and the fee quoted for it, both as strings, so any sum or comparison
 * needs parsing first.
 */
package com.zy.zh.zyzh.NewAccount.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 提现手续费试算
 */
public class CashWithServiceItem extends BaseItem {
    private String withdrawAmt;
    private String fee;

    public String getWithdrawAmt() {
        return withdrawAmt;
    }

    public void setWithdrawAmt(String withdrawAmt) {
        this.withdrawAmt = withdrawAmt;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }
}
