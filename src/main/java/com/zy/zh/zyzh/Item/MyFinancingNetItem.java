/*
 * Describes one financing project as text (project code and name, amount, interest rate,
 * application period, repayment source and demand), plus a nested FinancingProgressTypeItem held
 * in asstesJson. The accessors store and return each value as given, with no parsing or checks.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class MyFinancingNetItem extends BaseItem {
    /**
     * asstesJson is held by reference, so edits made through the object returned by getAsstesJson
     * also change what this item holds; it is null until set.
     */
    private FinancingProgressTypeItem asstesJson;
    private String demand;
    private String projectCode;
    private String sourceOfRepayment;
    /**
     * Amount and interest rate are strings, so a calculation such as amount times rate needs the
     * caller to parse both, and a null or non-numeric value fails there rather than here.
     */
    private String theFinancingAmount;
    private String theInterestRate;
    private String theProjectNeme;
    private String applicationPeriod;

    public FinancingProgressTypeItem getAsstesJson() {
        return asstesJson;
    }

    public void setAsstesJson(FinancingProgressTypeItem asstesJson) {
        this.asstesJson = asstesJson;
    }

    public String getTheProjectNeme() {
        return theProjectNeme;
    }

    public void setTheProjectNeme(String theProjectNeme) {
        this.theProjectNeme = theProjectNeme;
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

    public String getTheInterestRate() {
        return theInterestRate;
    }

    public void setTheInterestRate(String theInterestRate) {
        this.theInterestRate = theInterestRate;
    }

    public String getSourceOfRepayment() {
        return sourceOfRepayment;
    }

    public void setSourceOfRepayment(String sourceOfRepayment) {
        this.sourceOfRepayment = sourceOfRepayment;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }
}
