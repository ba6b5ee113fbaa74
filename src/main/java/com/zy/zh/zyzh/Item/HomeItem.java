/*
 * A plain bean of nine String properties for one home record, each with a getter and setter and no
 * logic; all values are stored and returned as given. FamilyInfoItem holds one of these beside its
 * member list.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 家庭表
 */
public class HomeItem extends BaseItem {


    private String homeAddress;
    private String homeId;
    /**
     * Identity, number and state are Strings, so their codes are compared as text by callers.
     */
    private String homeIdentity;
    private String homeNumber;
    /**
     * Photo and QR code fields hold strings only; nothing here loads or renders them.
     */
    private String homePhoto;
    private String homeQRcode;
    /**
     * Accessors are getHomename and setHomename, matching this lowercase spelling.
     */
    private String homename;
    private String state;
    /**
     * Lowercase userid; the accessors getUserid and setUserid match it.
     */
    private String userid;

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getHomeIdentity() {
        return homeIdentity;
    }

    public void setHomeIdentity(String homeIdentity) {
        this.homeIdentity = homeIdentity;
    }

    public String getHomeNumber() {
        return homeNumber;
    }

    public void setHomeNumber(String homeNumber) {
        this.homeNumber = homeNumber;
    }

    public String getHomePhoto() {
        return homePhoto;
    }

    public void setHomePhoto(String homePhoto) {
        this.homePhoto = homePhoto;
    }

    public String getHomeQRcode() {
        return homeQRcode;
    }

    public void setHomeQRcode(String homeQRcode) {
        this.homeQRcode = homeQRcode;
    }

    public String getHomename() {
        return homename;
    }

    public void setHomename(String homename) {
        this.homename = homename;
    }
}
