/*
 * Holds five String values (overdue, account, notDisappear, guarantee, overdueDays) that are set
 * and read without any parsing.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class CreditInvestigationItem extends BaseItem {

    private String overdue;
    private String account;
    private String notDisappear;
    private String guarantee;
    /**
     * overdueDays is text, so a caller comparing it to a threshold must parse it first: as a
     * String compare, "10" is less than "9".
     */
    private String overdueDays;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(String guarantee) {
        this.guarantee = guarantee;
    }

    public String getNotDisappear() {
        return notDisappear;
    }

    public void setNotDisappear(String notDisappear) {
        this.notDisappear = notDisappear;
    }

    public String getOverdue() {
        return overdue;
    }

    public void setOverdue(String overdue) {
        this.overdue = overdue;
    }

    public String getOverdueDays() {
        return overdueDays;
    }

    public void setOverdueDays(String overdueDays) {
        this.overdueDays = overdueDays;
    }
}
