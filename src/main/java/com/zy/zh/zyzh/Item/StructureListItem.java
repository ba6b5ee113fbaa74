/*
 * Holds one selectable item as an id, a name and a display flag, all strings.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 缴费机构
 */
public class StructureListItem extends BaseItem {
    private String itemId;
    private String itemName;
    /**
     * This is a string flag, not a boolean; test it with equals("1"), since other values,
     * including null, are not described here.
     */
    private String isShow;//1 可选

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }
}
