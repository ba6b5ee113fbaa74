/*
 * Holds the full record of one loan application keyed by qyName instead of a user id. It carries
 * product and financing figures, the amount and period requested, a repayment source, a start date
 * and an accept date, a status and final figures. Every field is a String with a plain getter and
 * setter, so no value is parsed, checked or derived from another, and any field never set stays
 * null.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 企业贷款申请详情
 */
public class LoanApplicationInfoItem extends BaseItem {
    /**
     * qyName takes the place of the userId and userName pair used in the other application record;
     * no id field for it appears here.
     */
    private String qyName;
    private String productName;
    private String productDate;
    /**
     * The product-side rate and money fields sit beside the requested applyAmount and
     * applicationPeriod; nothing here compares the two groups.
     */
    private String financingInteretRate;
    private String financingMoney;
    private String theFinancing;
    private String applyAmount;
    private String applicationPeriod;
    private String sourceRepayment;
    /**
     * startDate and acceptDate are separate text dates. Nothing orders them, so an acceptDate
     * earlier than startDate is stored exactly as given.
     */
    private String startDate;
    private String acceptDate;
    private String status;
    /**
     * successMoney and successRate are independent of applyAmount and financingInteretRate and are
     * never computed here; they stay null until a setter fills them.
     */
    private String successMoney;
    private String successRate;
    /**
     * Free text; no length limit applies in this class.
     */
    private String remark;

    public String getQyName() {
        return qyName;
    }

    public void setQyName(String qyName) {
        this.qyName = qyName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDate() {
        return productDate;
    }

    public void setProductDate(String productDate) {
        this.productDate = productDate;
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

    public String getAcceptDate() {
        return acceptDate;
    }

    public void setAcceptDate(String acceptDate) {
        this.acceptDate = acceptDate;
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
