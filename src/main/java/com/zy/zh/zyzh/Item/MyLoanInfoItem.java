/*
 * Holds the full record of one of the user's loans. It carries the applicant name, product and
 * mechanism names, product financing figures, the requested amount, period and repayment source,
 * two dates, a status and final figures. All fields are Strings with plain accessors, so no value
 * is parsed or derived, and unset fields stay null.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 我的贷款详情
 */
public class MyLoanInfoItem extends BaseItem {
    /**
     * applyUserName is the only applicant field; this record has neither a user id nor a qyName.
     */
    private String applyUserName;
    private String productName;
    /**
     * mechanismName appears here and in the loan list row, but not in either loan-application
     * record.
     */
    private String mechanismName;
    /**
     * The product-side rate and money fields sit beside the requested applyAmount and
     * applicationPeriod; nothing compares them.
     */
    private String financingInteretRate;
    private String financingMoney;
    private String theFinancing;
    private String applyAmount;
    private String applicationPeriod;
    private String sourceRepayment;
    /**
     * startDate and productSuccessDate are independent text dates; nothing orders or parses them.
     */
    private String startDate;
    private String productSuccessDate;
    /**
     * Status is text, and this class defines no codes for it.
     */
    private String status;
    /**
     * successMoney and successRate are plain text kept apart from the request fields, so a shown
     * outcome need not match applyAmount.
     */
    private String successMoney;
    private String successRate;
    /**
     * Free text with no length limit here; null until set.
     */
    private String remark;

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getMechanismName() {
        return mechanismName;
    }

    public void setMechanismName(String mechanismName) {
        this.mechanismName = mechanismName;
    }

    public String getFinancingInteretRate() {
        return financingInteretRate;
    }

    public void setFinancingInteretRate(String financingInteretRate) {
        this.financingInteretRate = financingInteretRate;
    }

    public String getFinancingMoney() {
        return financingMoney;
    }

    public void setFinancingMoney(String financingMoney) {
        this.financingMoney = financingMoney;
    }

    public String getTheFinancing() {
        return theFinancing;
    }

    public void setTheFinancing(String theFinancing) {
        this.theFinancing = theFinancing;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }

    public String getApplicationPeriod() {
        return applicationPeriod;
    }

    public void setApplicationPeriod(String applicationPeriod) {
        this.applicationPeriod = applicationPeriod;
    }

    public String getSourceRepayment() {
        return sourceRepayment;
    }

    public void setSourceRepayment(String sourceRepayment) {
        this.sourceRepayment = sourceRepayment;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getProductSuccessDate() {
        return productSuccessDate;
    }

    public void setProductSuccessDate(String productSuccessDate) {
        this.productSuccessDate = productSuccessDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSuccessMoney() {
        return successMoney;
    }

    public void setSuccessMoney(String successMoney) {
        this.successMoney = successMoney;
    }

    public String getSuccessRate() {
        return successRate;
    }

    public void setSuccessRate(String successRate) {
        this.successRate = successRate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
