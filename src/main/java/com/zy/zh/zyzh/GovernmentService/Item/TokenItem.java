/*
 * Holds the result of signing in to the provincial government-service account: a token plus
 * account id, phone, user name and card number, all as plain strings.
 */
package com.zy.zh.zyzh.GovernmentService.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 省政务服务账号登录返回（PROVINCE_ACCOUNT_TOKEN）
 */
public class TokenItem extends BaseItem {
    /**
     * Stored as received; this class neither checks nor refreshes it, so any expiry handling is
     * left to whoever holds the object.
     */
    private String token;
    private String accountId;
    private String phone;
    private String userName;
    private String cardNum;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }
}
