/*
 * Holds one receivable record: counterparty, amounts, account period, invoice and
 * confirmation-letter fields. Every field is a String with a plain getter and setter and no
 * checks. Amounts and periods are therefore kept exactly as received, and any numeric parsing or
 * formatting is left to the code that reads them.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class AccountsReceivableItem extends BaseItem {
    private String counterparty;   //对方
    private String shouldCollect;  //应收
    private String theNumber;   //客商号
    private String goAccount;   //已出账
    private String zhangPeriod;   //帐期
    private String invoice;   //发票
    private String confimationLetter; //询证函

    public String getCounterparty() {
        return counterparty;
    }

    public void setCounterparty(String counterparty) {
        this.counterparty = counterparty;
    }

    /**
     * Returns the receivable amount as text exactly as it was set, with no number format enforced,
     * or null if it was never set.
     */
    public String getShouldCollect() {
        return shouldCollect;
    }

    public void setShouldCollect(String shouldCollect) {
        this.shouldCollect = shouldCollect;
    }

    public String getTheNumber() {
        return theNumber;
    }

    public void setTheNumber(String theNumber) {
        this.theNumber = theNumber;
    }

    public String getGoAccount() {
        return goAccount;
    }

    public void setGoAccount(String goAccount) {
        this.goAccount = goAccount;
    }

    public String getZhangPeriod() {
        return zhangPeriod;
    }

    public void setZhangPeriod(String zhangPeriod) {
        this.zhangPeriod = zhangPeriod;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getConfimationLetter() {
        return confimationLetter;
    }

    public void setConfimationLetter(String confimationLetter) {
        this.confimationLetter = confimationLetter;
    }
}
