/*
 * Holds one community's location and traffic figures as six strings with plain accessors.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 小区出入详情
 */
public class CommunityInfoItem extends BaseItem {
    private String areaName;
    private String town;
    private String village;
    /**
     * Held separately and not built from areaName, town and village, so it can differ from them.
     */
    private String fullAddress;
    /**
     * Both counts arrive as strings; totals or comparisons require parsing, and a non-numeric
     * value only shows up at that point.
     */
    private String turnoverPersonNumber;
    private String turnoverCount;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getTurnoverPersonNumber() {
        return turnoverPersonNumber;
    }

    public void setTurnoverPersonNumber(String turnoverPersonNumber) {
        this.turnoverPersonNumber = turnoverPersonNumber;
    }

    public String getTurnoverCount() {
        return turnoverCount;
    }

    public void setTurnoverCount(String turnoverCount) {
        this.turnoverCount = turnoverCount;
    }
}
