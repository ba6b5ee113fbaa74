/*
 * Plain holder for one person's health code record: an id, the healthCode string, and personal
 * details such as name, sex, age, birthday, certNo, phone, address and unit. Every field is a
 * string stored and returned as given, with no parsing or checks.
 */
package com.zy.zh.zyzh.healthCode.item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 健康码
 */
public class MyHealthCodeItem extends BaseItem {
    private String id;
    private String healthCode;
    private String name;
    private String sex;
    /**
     * age and birthday are separate strings. Nothing here derives one from the other or keeps them
     * consistent.
     */
    private String age;
    private String birthday;
    /**
     * certNo and phone are kept exactly as set, with no format check in this class.
     */
    private String certNo;
    private String phone;
    private String address;
    private String unit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHealthCode() {
        return healthCode;
    }

    public void setHealthCode(String healthCode) {
        this.healthCode = healthCode;
    }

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

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
