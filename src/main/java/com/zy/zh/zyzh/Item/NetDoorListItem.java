/*
 * Holds one door entry: doorId, deviceName and areaId, all Strings with plain accessors that read
 * null until set.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 可开的网络门禁
 */
public class NetDoorListItem extends BaseItem {
    /**
     * doorId and areaId are independent; nothing checks that a door belongs to the given area.
     */
    private String doorId;
    private String deviceName;
    private String areaId;//门禁所在区域id

    public String getDoorId() {
        return doorId;
    }

    public void setDoorId(String doorId) {
        this.doorId = doorId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
