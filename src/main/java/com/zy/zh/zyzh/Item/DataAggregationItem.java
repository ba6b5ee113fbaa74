/*
 * Holds one statistic tile: a title with total and today counts.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 数据汇聚
 */
public class DataAggregationItem extends BaseItem {
    private String title;
    /**
     * Counts are strings, so they display as received; nothing here checks that today's figure
     * fits within the total.
     */
    private String totalNum;
    private String todayNum;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getTodayNum() {
        return todayNum;
    }

    public void setTodayNum(String todayNum) {
        this.todayNum = todayNum;
    }
}
