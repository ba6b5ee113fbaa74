/*
 * Holds a single household entry, identified only by its home number text.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 我的家庭
 */
public class FamilyListItem extends BaseItem {
    private String homeNumber;

    public String getHomeNumber() {
        return homeNumber;
    }

    public void setHomeNumber(String homeNumber) {
        this.homeNumber = homeNumber;
    }
}
