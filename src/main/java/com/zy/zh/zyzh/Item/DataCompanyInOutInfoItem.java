/*
 * Holds the detail of one company entry or exit record: location parts and two yes or no answers.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 企业出入登记详情
 */
public class DataCompanyInOutInfoItem extends BaseItem {
    private String areaName;
    private String townName;
    private String village;
    /**
     * Stored on its own and not assembled from the area, town and village fields.
     */
    private String address;
    /**
     * Both flags are strings, so callers must compare them as text; any value other than the two
     * listed is kept unchanged rather than rejected.
     */
    private String hasToEpidemicArea;//0否 1是
    private String hasTouchSick;//0否 1是

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHasToEpidemicArea() {
        return hasToEpidemicArea;
    }

    public void setHasToEpidemicArea(String hasToEpidemicArea) {
        this.hasToEpidemicArea = hasToEpidemicArea;
    }

    public String getHasTouchSick() {
        return hasTouchSick;
    }

    public void setHasTouchSick(String hasTouchSick) {
        this.hasTouchSick = hasTouchSick;
    }
}
