/*
 * Represents one row in a list of loan applications tied to a qyId and qyName. Each row holds a
 * product name and code, rate, money, period, start date and status. All values are Strings with
 * plain accessors, so the row is a passive container with no behaviour of its own.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 贷款申请（企业）
 */
public class LoanApplicationListItem extends BaseItem {
    /**
     * applyId identifies the application and qyId the applicant; both are text, and no uniqueness
     * is enforced here.
     */
    private String applyId;
    private String qyId;
    private String qyName;
    private String productName;
    private String productCode;
    /**
     * This row carries financingInteretRate and financingMoney but no applyAmount, unlike the
     * other list row type, so code moving between the two must map these fields separately.
     */
    private String financingInteretRate;
    private String financingMoney;
    private String applicationPeriod;
    private String startDate;
    /**
     * Status is text, so compare with "1".equals(getStatus()); that way a null status does not
     * throw.
     */
    private String status;//1待审核 ...

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getQyId() {
        return qyId;
    }

    public void setQyId(String qyId) {
        this.qyId = qyId;
    }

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

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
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

    public String getApplicationPeriod() {
        return applicationPeriod;
    }

    public void setApplicationPeriod(String applicationPeriod) {
        this.applicationPeriod = applicationPeriod;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
