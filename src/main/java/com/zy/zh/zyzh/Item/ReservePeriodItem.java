/*
 * Pairs a time slot label with a selection flag. It can be built empty or with both values at
 * once.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 预约时段
 */
public class ReservePeriodItem extends BaseItem {
    private String time;
    /**
     * False after the no-argument constructor until setIs runs.
     */
    private boolean is;//是否选中

    public ReservePeriodItem() {
    }

    public ReservePeriodItem(String time, boolean is) {
        this.time = time;
        this.is = is;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isIs() {
        return is;
    }

    public void setIs(boolean is) {
        this.is = is;
    }
}
