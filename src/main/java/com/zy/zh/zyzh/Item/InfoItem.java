/*
 * Holds one user's profile values as plain strings, each with a getter and setter. Nothing is
 * validated or converted, so a getter returns exactly what was last set, and any field never set
 * stays null.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 个人资料
 */
public class InfoItem extends BaseItem {
    private String name;
    private String nickName;
    private String photo;
    private String phone;
    /**
     * Kept as a String with no format check, so whatever the caller stores is returned unchanged.
     */
    private String idcartnum;
    private String state;//实名状态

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

    public String getIdcartnum() {
        return idcartnum;
    }

    public void setIdcartnum(String idcartnum) {
        this.idcartnum = idcartnum;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
