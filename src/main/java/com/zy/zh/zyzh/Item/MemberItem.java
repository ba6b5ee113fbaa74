/*
 * Holds one household member's ids, phone, photo, address and state, plus a selection flag, all
 * with plain accessors. bo is the only boolean and defaults to false, so a freshly built member
 * starts unselected.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 家庭成员
 */
public class MemberItem extends BaseItem {
    /**
     * userid and homeId are independent text ids; nothing here checks that they belong together.
     */
    private String userid;
    private String homeId;
    private String phone;
    private String photo;
    private String homeAddress;
    /**
     * A String, so "0".equals(getState()) is the safe test; null matches no state.
     */
    private String state;//0 未注册
    /**
     * A primitive boolean, so it is never null and reads false until setBo(true) is called.
     */
    private boolean bo;//是否选中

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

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

    public boolean isBo() {
        return bo;
    }

    public void setBo(boolean bo) {
        this.bo = bo;
    }
}
