/*
 * Maps home-page menu entries to the ORMLite table homepageappitem1, with a generated id and a
 * parent column naming the group each row belongs to.
 */
package com.zy.zh.zyzh.Item;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 首页菜单表，parent为所属分组
 */
@DatabaseTable(tableName = "homepageappitem1")
public class HomePageAppItem1 extends BaseItem {
    @DatabaseField(generatedId = true)
    private long id;
    /**
     * A plain text column with no foreign-key link, so nothing here checks that the named group
     * exists.
     */
    @DatabaseField
    private String parent;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }
}
