/*
 * Defines ORMLite table convenientserviceinfoitem1 with only a database-generated id column, so a
 * stored row carries no other data from this class.
 */
package com.zy.zh.zyzh.Item;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 便民服务缓存表
 */
@DatabaseTable(tableName = "convenientserviceinfoitem1")
public class ConvenientServiceInfoItem1 extends BaseItem {
    @DatabaseField(generatedId = true)
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
