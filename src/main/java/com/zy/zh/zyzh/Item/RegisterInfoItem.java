/*
 * Carries eight String fields about a registration behind plain get/set pairs, adding nothing to
 * BaseItem beyond them. No field is checked or parsed, and each stays null until set.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class RegisterInfoItem  extends BaseItem {
    /**
     * The fields are independent. Nothing here ties address to areaName or starOffAddress, so each
     * must be set on its own.
     */
    private  String address;
    private  String areaName;
    private  String checkpoint;
    private  String estate;
    /**
     * row is a plain string, not a number, so any ordering by it is text ordering: "10" sorts
     * before "9".
     */
    private  String row;
    private  String starOffAddress;
    /**
     * trafficSequence and trafficType are stored as given, with no fixed list of values checked
     * here.
     */
    private  String trafficSequence;
    private  String trafficType;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCheckpoint() {
        return checkpoint;
    }

    public void setCheckpoint(String checkpoint) {
        this.checkpoint = checkpoint;
    }

    public String getEstate() {
        return estate;
    }

    public void setEstate(String estate) {
        this.estate = estate;
    }

    public String getRow() {
        return row;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public String getStarOffAddress() {
        return starOffAddress;
    }

    public void setStarOffAddress(String starOffAddress) {
        this.starOffAddress = starOffAddress;
    }

    public String getTrafficSequence() {
        return trafficSequence;
    }

    public void setTrafficSequence(String trafficSequence) {
        this.trafficSequence = trafficSequence;
    }

    public String getTrafficType() {
        return trafficType;
    }

    public void setTrafficType(String trafficType) {
        this.trafficType = trafficType;
    }
}
