/*
 * Holds one row of the user's loan list: id, product name and code, mechanism name, rate, money,
 * theFinancing, start date and status. All of these are Strings with plain accessors and no
 * checks.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 我的贷款
 */
public class MyLoanListItem extends BaseItem {
    /**
     * Named id here rather than applyId as in the application list rows, so map it accordingly
     * when code is shared between the lists.
     */
    private String id;
    private String productName;
    private String productCode;
    private String mechanismName;
    private String financingInteretRate;
    private String financingMoney;
    /**
     * theFinancing is kept as given; this class defines no values for it.
     */
    private String theFinancing;
    private String startDate;
    /**
     * Status is text; "1".equals(getStatus()) tests the labelled case without throwing on null.
     */
    private String status;//1待审核 ...

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
