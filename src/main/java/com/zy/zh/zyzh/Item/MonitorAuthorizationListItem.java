/*
 * Holds one name string for a list entry; it is not validated and is null until set.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 视频授权
 */
public class MonitorAuthorizationListItem extends BaseItem {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
