/*
 * Plain holder for one menu entry: its name, icon URL and jump address, each a string set and read
 * back unchanged through its setter and getter.
 */
package com.zy.zh.zyzh.epidemic.item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 网格管理菜单
 */
public class MenuItem extends BaseItem {
    private String name;
    private String iconUrl;
    private String jumpAddress;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getJumpAddress() {
        return jumpAddress;
    }

    public void setJumpAddress(String jumpAddress) {
        this.jumpAddress = jumpAddress;
    }
}
