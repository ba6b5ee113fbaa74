/*
 * Holds one authorised person's name and phone as plain strings with accessors; neither is
 * validated, and both are null until set.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 授权人列表（ACCREDITLIST）
 */
public class MyAuthorizationItem extends BaseItem {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
