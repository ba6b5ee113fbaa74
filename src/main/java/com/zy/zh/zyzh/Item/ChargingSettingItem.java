/*
 * Carries a single string returned by a charging-settings request, with one getter and setter.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 充电设置返回
 */
public class ChargingSettingItem extends BaseItem {
    private String rid;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
