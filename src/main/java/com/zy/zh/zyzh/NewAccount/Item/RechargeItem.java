/*
 * Represents one bound bank card with its display details and balance, all as strings. Besides the
 * empty constructor, a second constructor fills only bankName.
 */
package com.zy.zh.zyzh.NewAccount.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 绑定的银行卡
 */
public class RechargeItem extends BaseItem {
    private String cardNo;
    private String bankName;
    private String bankLogo;
    private String background;
    private String bindPhone;
    private String useType;//2 ...
    /**
     * Text, so parse it before any arithmetic, and allow for null on entries built with the
     * one-argument constructor.
     */
    private String balance;

    public RechargeItem() {
    }

    /**
     * Gives an entry with a name but no card number, logo, phone or balance, so code that draws
     * the list must not assume those fields are set.
     */
    public RechargeItem(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
