/*
 * Holds the details of one order as nine text fields, each read and written only through its own
 * getter and setter pair; nothing here parses, validates or links the fields, so callers fill it
 * in field by field and read the same strings back.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class OrderDetailItem extends BaseItem {
    private String merName;
    private String payeeRemark;
    /**
     * The amount is kept as a String, so no numeric parsing, rounding or range check happens in
     * this class; any arithmetic or formatting is left to callers.
     */
    private String amount;
    private String orderBody;
    private String orderNo;
    /**
     * Status and time are raw strings with no parsing here, and any field that was never set reads
     * back as null.
     */
    private String transactionStatus;
    private String businessName;
    private String payAccount;
    private String transactionTime;

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getPayeeRemark() {
        return payeeRemark;
    }

    public void setPayeeRemark(String payeeRemark) {
        this.payeeRemark = payeeRemark;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrderBody() {
        return orderBody;
    }

    public void setOrderBody(String orderBody) {
        this.orderBody = orderBody;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }
}
