/*
 * Data holder that pairs an isManage flag, kept as a String rather than a boolean, with a list of
 * NetDoorItem entries.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

public class VisitorsOpenDoorItem extends BaseItem {

    private String isManage;
    /**
     * The list reference is stored and returned as given, with no copy and no null replacement.
     */
    private List<NetDoorItem> netDoor;

    public String getIsManage() {
        return isManage;
    }

    public void setIsManage(String isManage) {
        this.isManage = isManage;
    }

    public List<NetDoorItem> getNetDoor() {
        return netDoor;
    }

    public void setNetDoor(List<NetDoorItem> netDoor) {
        this.netDoor = netDoor;
    }

}
