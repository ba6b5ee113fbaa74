/*
 * A plain bean of eight String properties, each with a getter and setter and no logic. Every value
 * is stored and returned exactly as given, with no parsing or validation.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 资产特性表
 */
public class FeaturesItem extends BaseItem {

    /**
     * Every field is a String, including ones that read like times or amounts, so any parsing or
     * formatting happens in callers; each is null until its setter runs.
     */
    private String arriveTime;
    private String borrowing;
    private String id;
    private String lateProcessing;
    private String note;
    private String otherFees;
    private String reimbursementMeans;
    private String toBorrow;


    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getBorrowing() {
        return borrowing;
    }

    public void setBorrowing(String borrowing) {
        this.borrowing = borrowing;
    }

    /**
     * The id is a String here, unlike the generated long id of the ORMLite-mapped beans, and this
     * class carries no table annotations.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLateProcessing() {
        return lateProcessing;
    }

    public void setLateProcessing(String lateProcessing) {
        this.lateProcessing = lateProcessing;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getOtherFees() {
        return otherFees;
    }

    public void setOtherFees(String otherFees) {
        this.otherFees = otherFees;
    }

    public String getReimbursementMeans() {
        return reimbursementMeans;
    }

    public void setReimbursementMeans(String reimbursementMeans) {
        this.reimbursementMeans = reimbursementMeans;
    }

    public String getToBorrow() {
        return toBorrow;
    }

    public void setToBorrow(String toBorrow) {
        this.toBorrow = toBorrow;
    }

}
