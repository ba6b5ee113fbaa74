/*
 * Gathers phone, account and device descriptors into one object that the class comment says is
 * handed to H5 pages. Each field is an independent value with a getter and setter. Nothing is
 * computed, checked or kept consistent between fields, so a caller must fill every value it needs
 * before passing the object on.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 设备信息（给H5）
 */
public class DeviceInfoItem extends BaseItem {
    private String phone;
    private String token;
    private String phoneModel;
    private String phoneType;
    private String phoneVersion;
    /**
     * Primitive int, so an unset count reads as 0 rather than null; no range check stops a
     * negative value.
     */
    private int simCardCount;
    private String imei;
    private String uid;
    private String ver;//android-版本号
    /**
     * Stored as given; no address format is enforced.
     */
    private String macAddress;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getPhoneVersion() {
        return phoneVersion;
    }

    public void setPhoneVersion(String phoneVersion) {
        this.phoneVersion = phoneVersion;
    }

    public int getSimCardCount() {
        return simCardCount;
    }

    public void setSimCardCount(int simCardCount) {
        this.simCardCount = simCardCount;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
