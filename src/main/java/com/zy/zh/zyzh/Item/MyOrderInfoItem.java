/*
 * Holds one order's full record: id and order number, type, a success value, mechanism, two
 * card-number fields, an amount, actual, discount and freight figures, and a creation time. Every
 * field is a String with plain accessors, so money and counts are text, and nothing here adds them
 * up or checks them.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 订单详情
 */
public class MyOrderInfoItem extends BaseItem {
    private String id;
    private String orderNumber;
    private String type;
    /**
     * isSuccess is a String, not a boolean, so test its text value; a null reads as neither
     * success nor failure.
     */
    private String isSuccess;
    private String mechanism;
    /**
     * numberCard and numberCards are distinct fields that differ by one letter; use the right
     * getter, because nothing relates the two.
     */
    private String numberCard;
    private String numberCards;
    private String account;//金额
    /**
     * actualAmount, actualNumber and discountNumber are stored separately; no total is derived
     * here from account, freight or discount.
     */
    private String actualAmount;
    private String actualNumber;
    private String discountNumber;
    private String freight;
    /**
     * Creation time as text; no format is enforced.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getMechanism() {
        return mechanism;
    }

    public void setMechanism(String mechanism) {
        this.mechanism = mechanism;
    }

    public String getNumberCard() {
        return numberCard;
    }

    public void setNumberCard(String numberCard) {
        this.numberCard = numberCard;
    }

    public String getNumberCards() {
        return numberCards;
    }

    public void setNumberCards(String numberCards) {
        this.numberCards = numberCards;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getActualNumber() {
        return actualNumber;
    }

    public void setActualNumber(String actualNumber) {
        this.actualNumber = actualNumber;
    }

    public String getDiscountNumber() {
        return discountNumber;
    }

    public void setDiscountNumber(String discountNumber) {
        this.discountNumber = discountNumber;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
