/*
 * Holds two text counts, one for today and one overall, with no arithmetic or parsing here.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class RecordedItem  extends BaseItem {

    private String todayRecord;

    public String getTodayRecord() {
        return todayRecord;
    }

    public void setTodayRecord(String todayRecord) {
        this.todayRecord = todayRecord;
    }

    public String getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(String totalRecord) {
        this.totalRecord = totalRecord;
    }

    /**
     * totalRecord is a String, so nothing keeps it at least as large as todayRecord.
     */
    private String totalRecord;
}
