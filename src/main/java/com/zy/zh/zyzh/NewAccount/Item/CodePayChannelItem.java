package com.zy.zh.zyzh.NewAccount.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * Carries payment-channel settings as eight boolean flags plus a list of payment-mode entries.
 * Each entry, in the nested PayModeVOListBean class, carries a card id, logo URLs, a description,
 * a balance, a bank phone and its own support flag. The outer flags and each entry's supportPayWay
 * are independent fields, so nothing here keeps them consistent with one another. The flags
 * default to false and the list to null until their setters run.
 */
public class CodePayChannelItem extends BaseItem {
    private boolean notPwdIsPayWay;
    private boolean supportForAliPay;
    private boolean supportForWeChat;
    private boolean enablePayQr;
    private boolean wheOpenThirdAcct;
    private boolean supportForThirdAcc;
    private boolean supportForUnion;
    private boolean tiedCard;
    /**
     * This list stays null when it is never set, so callers iterating it must check for null as
     * well as for an empty list.
     */
    private List<PayModeVOListBean> payModeVOList;

    public boolean isNotPwdIsPayWay() {
        return notPwdIsPayWay;
    }

    public void setNotPwdIsPayWay(boolean notPwdIsPayWay) {
        this.notPwdIsPayWay = notPwdIsPayWay;
    }

    public boolean isSupportForAliPay() {
        return supportForAliPay;
    }

    public void setSupportForAliPay(boolean supportForAliPay) {
        this.supportForAliPay = supportForAliPay;
    }

    public boolean isSupportForWeChat() {
        return supportForWeChat;
    }

    public void setSupportForWeChat(boolean supportForWeChat) {
        this.supportForWeChat = supportForWeChat;
    }

    public boolean isEnablePayQr() {
        return enablePayQr;
    }

    public void setEnablePayQr(boolean enablePayQr) {
        this.enablePayQr = enablePayQr;
    }

    public boolean isWheOpenThirdAcct() {
        return wheOpenThirdAcct;
    }

    public void setWheOpenThirdAcct(boolean wheOpenThirdAcct) {
        this.wheOpenThirdAcct = wheOpenThirdAcct;
    }

    public boolean isSupportForThirdAcc() {
        return supportForThirdAcc;
    }

    public void setSupportForThirdAcc(boolean supportForThirdAcc) {
        this.supportForThirdAcc = supportForThirdAcc;
    }

    public boolean isSupportForUnion() {
        return supportForUnion;
    }

    public void setSupportForUnion(boolean supportForUnion) {
        this.supportForUnion = supportForUnion;
    }

    public boolean isTiedCard() {
        return tiedCard;
    }

    public void setTiedCard(boolean tiedCard) {
        this.tiedCard = tiedCard;
    }

    /**
     * Returns the same list instance the setter stored, so adding or removing entries through it
     * changes this object's contents.
     */
    public List<PayModeVOListBean> getPayModeVOList() {
        return payModeVOList;
    }

    /**
     * Stores the caller's list by reference without copying, so later changes the caller makes to
     * that list show up here.
     */
    public void setPayModeVOList(List<PayModeVOListBean> payModeVOList) {
        this.payModeVOList = payModeVOList;
    }

    /**
     * Being a static nested class, an entry can be created without an outer instance. It
     * implements Serializable itself, so entries can be serialized on their own.
     */
    public static class PayModeVOListBean implements Serializable {
        private String bankCardId;
        private String logoUrl;
        private String payModeDesc;
        /**
         * balance is a string, and no numeric form or currency is enforced.
         */
        private String balance;
        private String bankLogoUrl;
        private String bankPhone;
        /**
         * This per-entry flag is separate from the outer supportFor flags and is false until set.
         */
        private boolean supportPayWay;

        public boolean isSupportPayWay() {
            return supportPayWay;
        }

        public void setSupportPayWay(boolean supportPayWay) {
            this.supportPayWay = supportPayWay;
        }

        public String getBankPhone() {
            return bankPhone;
        }

        public void setBankPhone(String bankPhone) {
            this.bankPhone = bankPhone;
        }

        public String getBankLogoUrl() {
            return bankLogoUrl;
        }

        public void setBankLogoUrl(String bankLogoUrl) {
            this.bankLogoUrl = bankLogoUrl;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getBankCardId() {
            return bankCardId;
        }

        public void setBankCardId(String bankCardId) {
            this.bankCardId = bankCardId;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getPayModeDesc() {
            return payModeDesc;
        }

        public void setPayModeDesc(String payModeDesc) {
            this.payModeDesc = payModeDesc;
        }
    }
}
