/*
 * Holds one financing application's progress record: id, project name and code, amount, interest
 * rate, bank application number and start date. Every value, amount and rate included, is a
 * String. A figure such as "100000" or "4.35" must be parsed before any arithmetic and is not
 * range-checked here.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 融资进度
 */
public class FinancingProgressItem extends BaseItem {
    private String id;
    /**
     * The spelling stands as written, and its getter and setter share it, so any name-based lookup
     * must use it exactly.
     */
    private String theProjectNeme;
    private String projectCode;
    private String theFinancingAmount;
    private String theInterestRate;
    private String bankApplyNum;
    private String startDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTheProjectNeme() {
        return theProjectNeme;
    }

    public void setTheProjectNeme(String theProjectNeme) {
        this.theProjectNeme = theProjectNeme;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getTheFinancingAmount() {
        return theFinancingAmount;
    }

    public void setTheFinancingAmount(String theFinancingAmount) {
        this.theFinancingAmount = theFinancingAmount;
    }

    public String getTheInterestRate() {
        return theInterestRate;
    }

    public void setTheInterestRate(String theInterestRate) {
        this.theInterestRate = theInterestRate;
    }

    public String getBankApplyNum() {
        return bankApplyNum;
    }

    public void setBankApplyNum(String bankApplyNum) {
        this.bankApplyNum = bankApplyNum;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
