/*
 * Carries the results of a bank card lookup: card number, bank name, card type flag, ID number and
 * holder name, all as plain strings.
 */
package com.zy.zh.zyzh.NewAccount.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 银行卡卡bin信息
 */
public class CardBinInfoItem extends BaseItem {
    /**
     * Card and ID numbers are kept in full as given; nothing here masks or trims them.
     */
    private String bindCardNo;
    private String bankName;
    /**
     * The flag codes are not defined in this class, and the value passes through unchanged.
     */
    private String flag;//卡类型
    private String idNo;
    private String userName;

    public String getBindCardNo() {
        return bindCardNo;
    }

    public void setBindCardNo(String bindCardNo) {
        this.bindCardNo = bindCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
