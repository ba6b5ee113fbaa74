/*
 * Holds withdrawAmt and balance as strings with plain accessors. The empty constructor leaves both
 * null, and no numeric checks occur.
 */
package com.zy.zh.zyzh.NewAccount.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class WalletItem extends BaseItem {
    private String withdrawAmt;
    private String balance;
    public WalletItem(){}

    public String getWithdrawAmt() {
        return withdrawAmt;
    }

    public void setWithdrawAmt(String withdrawAmt) {
        this.withdrawAmt = withdrawAmt;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
