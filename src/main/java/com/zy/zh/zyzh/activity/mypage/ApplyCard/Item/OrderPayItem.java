/*
 * Holds what the server returns after an order is submitted, as plain get/set properties: the
 * order id, the counts and prices for each card kind, the totals, freight, discount and amount to
 * pay (all kept as strings), two lists of card users, and a consignee address. None of the
 * accessors converts, validates or copies anything. Each setter stores the reference it is given,
 * and each getter hands back that same reference. A list set here is therefore shared with whoever
 * passed it in.
 */
package com.zy.zh.zyzh.activity.mypage.ApplyCard.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

/**
 * Description: 提交订单返回的数据
 */
public class OrderPayItem extends BaseItem{
    private String orderId;//订单编号
    /**
     * Count of bank cards in the order, kept as text like every other amount here, so any
     * arithmetic needs parsing first.
     */
    private String bankCardTotal;//数量
    private String bankCardTotalPrice;//总金额
    /**
     * Count of industry cards, paired with industryCardTotalPrice the same way bankCardTotal pairs
     * with bankCardTotalPrice.
     */
    private String industryCardTotal;//数量
    private String industryCardTotalPrice;//总金额
    /**
     * Overall total, separate from the two per-kind totals above; nothing in this class derives
     * one from the others.
     */
    private String totalPrice;//总金额
    private String freightPrice;//运费
    private String discountPrice;//优惠
    /**
     * Amount the user still has to pay, as a string; no parsing or rounding happens in this class.
     */
    private String accountPay;//需要支付的金额

    /**
     * Both user lists use bankCardUserItem as the element type, so bank-card and industry-card
     * users have the same shape.
     */
    private List<bankCardUserItem> bankCardUsers;
    private List<bankCardUserItem> industryCardUsers;

    /**
     * Delivery address of the order, returned as a nested object.
     */
    private OrderAddressItem orderConsigneeAddressVo;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBankCardTotal() {
        return bankCardTotal;
    }

    public void setBankCardTotal(String bankCardTotal) {
        this.bankCardTotal = bankCardTotal;
    }

    public String getBankCardTotalPrice() {
        return bankCardTotalPrice;
    }

    public void setBankCardTotalPrice(String bankCardTotalPrice) {
        this.bankCardTotalPrice = bankCardTotalPrice;
    }

    public String getIndustryCardTotal() {
        return industryCardTotal;
    }

    public void setIndustryCardTotal(String industryCardTotal) {
        this.industryCardTotal = industryCardTotal;
    }

    public String getIndustryCardTotalPrice() {
        return industryCardTotalPrice;
    }

    public void setIndustryCardTotalPrice(String industryCardTotalPrice) {
        this.industryCardTotalPrice = industryCardTotalPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getAccountPay() {
        return accountPay;
    }

    public void setAccountPay(String accountPay) {
        this.accountPay = accountPay;
    }

    /**
     * Returns null if the list was never set, so callers should check before iterating.
     */
    public List<bankCardUserItem> getBankCardUsers() {
        return bankCardUsers;
    }

    public void setBankCardUsers(List<bankCardUserItem> bankCardUsers) {
        this.bankCardUsers = bankCardUsers;
    }

    public List<bankCardUserItem> getIndustryCardUsers() {
        return industryCardUsers;
    }

    public void setIndustryCardUsers(List<bankCardUserItem> industryCardUsers) {
        this.industryCardUsers = industryCardUsers;
    }

    public OrderAddressItem getOrderConsigneeAddressVo() {
        return orderConsigneeAddressVo;
    }

    public void setOrderConsigneeAddressVo(OrderAddressItem orderConsigneeAddressVo) {
        this.orderConsigneeAddressVo = orderConsigneeAddressVo;
    }

}
