/*
 * Holds six Strings for one location entry: town, village, area, full address, suspectedPatients
 * and feverSerious. They are stored and returned without checks.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class DataVillageInOutInfoItem extends BaseItem {

    private String townName;
    private String village;
    private String areaName;
    /**
     * fullAddress is kept separately from townName, village and areaName, and this class never
     * builds it from those parts.
     */
    private String fullAddress;
    /**
     * suspectedPatients and feverSerious are Strings, so totalling them across entries means
     * parsing each value, and an empty one throws NumberFormatException.
     */
    private String suspectedPatients;
    private String feverSerious;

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

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getFeverSerious() {
        return feverSerious;
    }

    public void setFeverSerious(String feverSerious) {
        this.feverSerious = feverSerious;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getSuspectedPatients() {
        return suspectedPatients;
    }

    public void setSuspectedPatients(String suspectedPatients) {
        this.suspectedPatients = suspectedPatients;
    }
}
