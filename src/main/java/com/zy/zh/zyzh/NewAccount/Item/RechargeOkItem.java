/*
 * Holds the reply to a top-up request: order number, status and the bank card used, as strings
 * with no checks.
 */
package com.zy.zh.zyzh.NewAccount.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 充值返回
 */
public class RechargeOkItem extends BaseItem {
    private String orderNo;
    /**
     * Raw text; nothing here maps it to success or failure.
     */
    private String status;
    private String bankCard;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }
}
