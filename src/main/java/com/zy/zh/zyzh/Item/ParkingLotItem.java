/*
 * Describes one parking lot by code, name and free-space count through plain getters and setters.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class ParkingLotItem extends BaseItem {
    private String parkCode;
    /**
     * A primitive int, so it reads 0 rather than null before being set, and no range check stops
     * negative values.
     */
    private int freeCount;
    private String parkName;

    public String getParkCode() {
        return parkCode;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    public int getFreeCount() {
        return freeCount;
    }

    public void setFreeCount(int freeCount) {
        this.freeCount = freeCount;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }
}
