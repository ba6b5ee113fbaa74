/*
 * One town entry: an id paired with townName, both strings stored as given by plain getters and
 * setters.
 */
package com.zy.zh.zyzh.school.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 乡镇
 */
public class SchoolAreaItem extends BaseItem {
    private String id;
    private String townName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }
}
