/*
 * Holds the logged-in user's profile as a plain bean on top of BaseItem: every field is a string
 * that is stored and returned unchanged, with no parsing or checks. sysUserId is the only field
 * with a starting value, an empty string, so a fresh instance reads as not logged in while every
 * other field starts null. NotificationClickReceiver reads the stored user, changes identityState,
 * and writes the whole object back as JSON, so every field set here takes part in that round trip.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 登录返回的用户信息（登录接口data），整段JSON经DES加密存在SP的logininfo里。
 */
public class UserItem extends BaseItem {
    /**
     * Test for login by comparing with the empty string; a null check alone misses a fresh
     * instance, because this field never starts null.
     */
    private String sysUserId = "";//用户id，为空表示未登录
    private String token;
    private String name;//真实姓名
    private String nickName;
    private String photo;//头像地址
    private String phone;
    private String realPhone;//登录手机号
    /**
     * The push handler also writes codes such as "0" and "4" here, so readers should not assume
     * only "1" or an empty value.
     */
    private String identityState;//实名状态 1已实名
    private String rongCloudToken;
    private String rongCloudUserId;
    private String qyId;//企业用户id
    /**
     * Held as text, so a caller needs to parse it and allow for null before any limit check.
     */
    private String limitPrice;//口罩限购数量

    public String getSysUserId() {
        return sysUserId;
    }

    public void setSysUserId(String sysUserId) {
        this.sysUserId = sysUserId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealPhone() {
        return realPhone;
    }

    public void setRealPhone(String realPhone) {
        this.realPhone = realPhone;
    }

    public String getIdentityState() {
        return identityState;
    }

    public void setIdentityState(String identityState) {
        this.identityState = identityState;
    }

    public String getRongCloudToken() {
        return rongCloudToken;
    }

    public void setRongCloudToken(String rongCloudToken) {
        this.rongCloudToken = rongCloudToken;
    }

    public String getRongCloudUserId() {
        return rongCloudUserId;
    }

    public void setRongCloudUserId(String rongCloudUserId) {
        this.rongCloudUserId = rongCloudUserId;
    }

    public String getQyId() {
        return qyId;
    }

    public void setQyId(String qyId) {
        this.qyId = qyId;
    }

    public String getLimitPrice() {
        return limitPrice;
    }

    public void setLimitPrice(String limitPrice) {
        this.limitPrice = limitPrice;
    }
}
