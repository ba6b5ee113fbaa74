/*
 * Holds one filter condition as a pair of strings, a title and its content, with no checks on
 * either.
 */
package com.zy.zh.zyzh.epidemic.item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 筛选条件（标题和内容）
 */
public class DataItem extends BaseItem {
    private String title;
    private String con;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCon() {
        return con;
    }

    public void setCon(String con) {
        this.con = con;
    }
}
