/*
 * Maps home-page images to the ORMLite table homeinfoimageitem; the only column declared here is
 * an id the database generates on insert.
 */
package com.zy.zh.zyzh.Item;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 首页图片表
 */
@DatabaseTable(tableName = "homeinfoimageitem")
public class HomeInfoImageItem extends BaseItem {
    @DatabaseField(generatedId = true)
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
