/*
 * Holds one returnee registration: person, contact, area, departure place and creation time as
 * strings, plus a locally kept show flag.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 返乡人员登记
 */
public class DataStatisticsItem extends BaseItem {
    private String id;
    private String name;
    private String mobile;
    private String areaName;
    /**
     * Free text, not checked against areaName in any way here.
     */
    private String starOffAddress;//出发地
    /**
     * Raw text; no date parsing or format check occurs.
     */
    private String createDateTime;
    /**
     * A primitive boolean, false for every new object until setShow changes it.
     */
    private boolean show;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getStarOffAddress() {
        return starOffAddress;
    }

    public void setStarOffAddress(String starOffAddress) {
        this.starOffAddress = starOffAddress;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
