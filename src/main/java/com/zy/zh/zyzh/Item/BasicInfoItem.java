/*
 * Holds a person's basic profile as ten strings with one getter and setter each. The class keeps
 * no links between fields and does no checking, so callers must handle null for anything the
 * source left out.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 个人基本信息
 */
public class BasicInfoItem extends BaseItem {
    private String name;
    private String sex;
    /**
     * Age is stored as text and is independent of birthday; setting one never updates the other.
     */
    private String age;
    private String birthday;
    private String folk;
    private String education;
    /**
     * Kept exactly as given; no length or checksum test happens here.
     */
    private String idcartnum;
    private String phone;
    /**
     * Held as a string; this class neither loads nor checks what it refers to.
     */
    private String photo;
    private String userAddress;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getFolk() {
        return folk;
    }

    public void setFolk(String folk) {
        this.folk = folk;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getIdcartnum() {
        return idcartnum;
    }

    public void setIdcartnum(String idcartnum) {
        this.idcartnum = idcartnum;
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

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }
}
