/*
 * Plain holder for one family member's health code entry: a uid, a name and a healthCode string,
 * each stored and returned unchanged.
 */
package com.zy.zh.zyzh.healthCode.item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 家人的健康码
 */
public class MyFamilyHealthCodeItem extends BaseItem {
    private String uid;
    private String name;
    private String healthCode;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHealthCode() {
        return healthCode;
    }

    public void setHealthCode(String healthCode) {
        this.healthCode = healthCode;
    }
}
