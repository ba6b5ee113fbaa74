/*
 * Plain data holder for one vehicle's violation-lookup record, extending BaseItem. Every property
 * is a String with a matching getter and setter, and no accessor checks, converts or formats its
 * value. Time values such as createtime and lasttime are therefore kept as text exactly as they
 * were set, so any parsing happens in the callers.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * No fields are validated or given defaults, so any getter returns null until its setter has run.
 */
public class ViolationRegulationsItem extends BaseItem{
    private String carno;
    private String cartype;
    private String createtime;
    private String engineid;
    private String framenumber;
    private String historyId;
    private String lasttime;
    private String userId;

    public String getCarno() {
        return carno;
    }

    public void setCarno(String carno) {
        this.carno = carno;
    }

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getEngineid() {
        return engineid;
    }

    public void setEngineid(String engineid) {
        this.engineid = engineid;
    }

    public String getFramenumber() {
        return framenumber;
    }

    public void setFramenumber(String framenumber) {
        this.framenumber = framenumber;
    }

    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
