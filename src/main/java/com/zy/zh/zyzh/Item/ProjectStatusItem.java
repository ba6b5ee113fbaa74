/*
 * Holds the docking status of one project: project id and name, company name, application status
 * and start date, plus its rate, amount and period. All are strings with plain accessors.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 项目对接状态
 */
public class ProjectStatusItem extends BaseItem {
    /**
     * Identifier of the project this status belongs to; it is stored as text and not checked
     * against any project list.
     */
    private String projectId;
    private String projectName;
    private String qyName;
    /**
     * The application status is a string code with no values defined here; compare it by string
     * equality.
     */
    private String applyStatus;
    /**
     * The start date is raw text with no enforced format.
     */
    private String startDate;
    /**
     * The rate, amount and period below are strings, not numbers, and must be parsed before any
     * arithmetic.
     */
    private String theInterestRate;
    private String theFinancingAmount;
    private String applicationPeriod;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getQyName() {
        return qyName;
    }

    public void setQyName(String qyName) {
        this.qyName = qyName;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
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
