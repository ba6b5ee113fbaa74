/*
 * Maps home-page articles to the ORMLite table homeinfoarticleitem, with a generated id and a
 * saved column.
 */
package com.zy.zh.zyzh.Item;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 首页文章表；文章详情里saved为是否已收藏
 */
@DatabaseTable(tableName = "homeinfoarticleitem")
public class HomeInfoArticleItem extends BaseItem {
    /**
     * Assigned by the database on insert, so it reads 0 before the row is created.
     */
    @DatabaseField(generatedId = true)
    private long id;
    /**
     * Persisted as a column, so the saved state is kept in the local table; a new object reads
     * false.
     */
    @DatabaseField
    private boolean saved;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }
}
