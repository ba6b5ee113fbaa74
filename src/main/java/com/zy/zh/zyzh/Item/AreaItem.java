/*
 * Describes one area with two separate sets of fields: a short code, level and name set, and a
 * sysArea set that adds sort order, status and a parent code. Setting one set never fills the
 * other, so readers must use whichever set the data source filled. Every value is a string,
 * including sort order and level.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class AreaItem extends BaseItem {

    private String code;
    private String level;
    private String name;
    /**
     * Held as text, so sorting on it compares characters: "10" comes before "2" unless the value
     * is parsed to a number first.
     */
    private String sysAreaSort;
    private String sysAreaStatus;
    private String sysAreaCode;
    /**
     * Links an area to its parent by code only; no reference to a parent object is held.
     */
    private String parentAreaCode;
    private String sysAreaName;
    private String sysAreaLevel;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSysAreaSort() {
        return sysAreaSort;
    }

    public void setSysAreaSort(String sysAreaSort) {
        this.sysAreaSort = sysAreaSort;
    }

    public String getSysAreaStatus() {
        return sysAreaStatus;
    }

    public void setSysAreaStatus(String sysAreaStatus) {
        this.sysAreaStatus = sysAreaStatus;
    }

    public String getSysAreaCode() {
        return sysAreaCode;
    }

    public void setSysAreaCode(String sysAreaCode) {
        this.sysAreaCode = sysAreaCode;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public String getSysAreaName() {
        return sysAreaName;
    }

    public void setSysAreaName(String sysAreaName) {
        this.sysAreaName = sysAreaName;
    }

    public String getSysAreaLevel() {
        return sysAreaLevel;
    }

    public void setSysAreaLevel(String sysAreaLevel) {
        this.sysAreaLevel = sysAreaLevel;
    }
}
