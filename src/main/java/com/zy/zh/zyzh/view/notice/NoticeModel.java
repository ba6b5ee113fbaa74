package com.zy.zh.zyzh.view.notice;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 首页公告: one item of MAIN_PAGE_NOTICE_NEWS_LIST (the latest or hot news), cached in the
 * notice table so the home page can show the last notices before the request answers.
 */
@DatabaseTable(tableName = "noticemodel")
public class NoticeModel {
    /**
     * Row key of the cache table; not part of the JSON.
     */
    @DatabaseField(generatedId = true)
    private long dbId;
    @DatabaseField
    private String id;
    @DatabaseField
    private String title;
    @DatabaseField
    private String publishTime;
    /**
     * true for a hot notice, false for a latest one.
     */
    @DatabaseField
    private boolean hot;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public boolean isHot() {
        return hot;
    }
}
