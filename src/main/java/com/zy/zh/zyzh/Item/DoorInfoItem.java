/*
 * Describes one door access point and its weekly opening window: which weekdays apply, plus the
 * start and end times. The values are stored as received. No code here parses the week list or
 * compares the times, so consumers interpret them.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 门禁及开门时段
 */
public class DoorInfoItem extends BaseItem {
    private String doorId;
    private String doorName;
    private String type;//0 / 1
    /**
     * Primitive int, so an unset item reads 0, which is not the listed enabled value 1.
     */
    private int state;//1 启用时段
    /**
     * Comma-separated text such as "1,3,5"; splitting it is left to whoever reads it.
     */
    private String weeks;//1,2,3...
    private String weekStart;//HH:mm
    private String weekEnd;//HH:mm

    public String getDoorId() {
        return doorId;
    }

    public void setDoorId(String doorId) {
        this.doorId = doorId;
    }

    public String getDoorName() {
        return doorName;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getWeeks() {
        return weeks;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    public String getWeekStart() {
        return weekStart;
    }

    public void setWeekStart(String weekStart) {
        this.weekStart = weekStart;
    }

    public String getWeekEnd() {
        return weekEnd;
    }

    public void setWeekEnd(String weekEnd) {
        this.weekEnd = weekEnd;
    }
}
