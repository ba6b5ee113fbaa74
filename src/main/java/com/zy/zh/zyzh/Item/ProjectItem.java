/*
 * Holds one financing project row as seven strings (id, project name, company name, status, rate,
 * amount and period) with plain accessors and no conversion.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 融资项目
 */
public class ProjectItem extends BaseItem {
    private String id;
    /**
     * The accessors take their names from this field's spelling, so renaming the field renames
     * getTheProjectNeme and setTheProjectNeme with it.
     */
    private String theProjectNeme;
    private String qyName;
    /**
     * Status is a raw string whose values are not defined in this class.
     */
    private String projectStatus;
    /**
     * The rate, amount and period are kept as text; parse them before comparing or calculating.
     */
    private String theInterestRate;
    private String theFinancingAmount;
    private String applicationPeriod;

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

    public String getQyName() {
        return qyName;
    }

    public void setQyName(String qyName) {
        this.qyName = qyName;
    }

    public String getProjectStatus() {
        return projectStatus;
    }

    public void setProjectStatus(String projectStatus) {
        this.projectStatus = projectStatus;
    }

    public String getTheInterestRate() {
        return theInterestRate;
    }

    public void setTheInterestRate(String theInterestRate) {
        this.theInterestRate = theInterestRate;
    }

    public String getTheFinancingAmount() {
        return theFinancingAmount;
    }

    public void setTheFinancingAmount(String theFinancingAmount) {
        this.theFinancingAmount = theFinancingAmount;
    }

    public String getApplicationPeriod() {
        return applicationPeriod;
    }

    public void setApplicationPeriod(String applicationPeriod) {
        this.applicationPeriod = applicationPeriod;
    }
}
