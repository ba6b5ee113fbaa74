/*
 * Carries one financing project's summary text together with a list of bandApplyDTOSItem entries,
 * as a bean with no logic. All scalar fields are Strings, so numbers and dates arrive as text and
 * callers convert them.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

/**
 * Each accessor only reads or writes its field; no value is derived or checked.
 */
public class FinancingProgressInfoItem  extends BaseItem{

    private String applicationPeriod;
    private String issuer;
    private String projectCode;
    private String startDate;
    /**
     * Amount and rate are text, so any arithmetic needs parsing by the caller, which must also
     * cope with null or non-numeric strings.
     */
    private String theFinancingAmount;
    private String theInterestRate;
    /**
     * The accessors getTheProjectNeme and setTheProjectNeme use this exact spelling, so renaming
     * the field means renaming both.
     */
    private String theProjectNeme;
    /**
     * Element type bandApplyDTOSItem starts with a lowercase letter; the list is null until set.
     */
    private List<bandApplyDTOSItem> bandApplyDTOS;


    public String getApplicationPeriod() {
        return applicationPeriod;
    }

    public void setApplicationPeriod(String applicationPeriod) {
        this.applicationPeriod = applicationPeriod;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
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

    public String getTheProjectNeme() {
        return theProjectNeme;
    }

    public void setTheProjectNeme(String theProjectNeme) {
        this.theProjectNeme = theProjectNeme;
    }

    public List<bandApplyDTOSItem> getBandApplyDTOS() {
        return bandApplyDTOS;
    }

    public void setBandApplyDTOS(List<bandApplyDTOSItem> bandApplyDTOS) {
        this.bandApplyDTOS = bandApplyDTOS;
    }
}
