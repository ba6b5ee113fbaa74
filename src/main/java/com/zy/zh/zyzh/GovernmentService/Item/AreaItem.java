/*
 * Holds one county entry for government services as an area code and a display name, both plain
 * strings with public getters and setters and no validation.
 */
package com.zy.zh.zyzh.GovernmentService.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 政务办理的区县
 */
public class AreaItem extends BaseItem {
    private String areaCode;
    private String areaName;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
