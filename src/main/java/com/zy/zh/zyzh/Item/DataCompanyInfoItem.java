/*
 * Holds nine String values describing one company: area, town and address, staff counts, turnover,
 * industry, peopleNo and timeNo. Each getter returns the value exactly as the matching setter
 * stored it, or null if it was never set.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class DataCompanyInfoItem extends BaseItem {

    private String areaName;
    private String townName;
    private String address;
    /**
     * staffTotalNum and staffBeginWordNum are separate Strings, and nothing checks that the second
     * does not exceed the first.
     */
    private String staffTotalNum;
    private String staffBeginWordNum;
    /**
     * turnover is text; a caller must parse it, and handle an empty value, before formatting or
     * comparing it.
     */
    private String turnover;
    private String industry;
    /**
     * peopleNo and timeNo are stored as given, with no numeric type or range enforced.
     */
    private String peopleNo;
    private String timeNo;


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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStaffTotalNum() {
        return staffTotalNum;
    }

    public void setStaffTotalNum(String staffTotalNum) {
        this.staffTotalNum = staffTotalNum;
    }

    public String getStaffBeginWordNum() {
        return staffBeginWordNum;
    }

    public void setStaffBeginWordNum(String staffBeginWordNum) {
        this.staffBeginWordNum = staffBeginWordNum;
    }

    public String getTurnover() {
        return turnover;
    }

    public void setTurnover(String turnover) {
        this.turnover = turnover;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getPeopleNo() {
        return peopleNo;
    }

    public void setPeopleNo(String peopleNo) {
        this.peopleNo = peopleNo;
    }

    public String getTimeNo() {
        return timeNo;
    }

    public void setTimeNo(String timeNo) {
        this.timeNo = timeNo;
    }
}
