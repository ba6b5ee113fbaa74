/*
 * Holds a weekday name and a selection flag, with only the default constructor.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 星期（开门时段）
 */
public class SetWeekItem extends BaseItem {
    private String name;
    /**
     * Starts false; isBo reads it and setBo writes it.
     */
    private boolean bo;//是否选中

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isBo() {
        return bo;
    }

    public void setBo(boolean bo) {
        this.bo = bo;
    }
}
