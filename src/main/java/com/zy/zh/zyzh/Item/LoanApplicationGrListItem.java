/*
 * Carries one row of a loan-application list: applyId, userName, product name and code, requested
 * rate, amount and period, apply time and status. Every field is a String with a plain getter and
 * setter, so numbers and times arrive as text. The row has no behaviour of its own.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 贷款申请（个人）
 */
public class LoanApplicationGrListItem extends BaseItem {
    private String applyId;
    private String userName;
    private String productName;
    private String productCode;
    /**
     * Rate, amount and period stay as text; whoever reads them as numbers must parse them and must
     * cope with null or non-numeric input.
     */
    private String applyInteretRate;
    private String applyAmount;
    private String applicationPeriod;
    private String applyTime;
    /**
     * Stored as a String, so compare with "1".equals(getStatus()) rather than ==; a null status
     * matches no code and does not throw.
     */
    private String status;//1待审核 ...

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getApplyInteretRate() {
        return applyInteretRate;
    }

    public void setApplyInteretRate(String applyInteretRate) {
        this.applyInteretRate = applyInteretRate;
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

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
