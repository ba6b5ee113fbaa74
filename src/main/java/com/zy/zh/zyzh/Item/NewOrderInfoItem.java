/*
 * Holds the full record of one order in a single flat class. It covers ids and trade numbers,
 * status, goods, times and amounts, a list of PayInfoItem lines, payment channel and card data,
 * account fields, parking fields, and pharmacy and mask fields. All scalar fields are Strings with
 * plain accessors. Any field never set stays null, so readers must null-check each one before
 * showing it.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

/**
 * 订单详情（新）
 */
public class NewOrderInfoItem extends BaseItem {
    private String id;
    /**
     * orderNo, tradeNo and thirdTradeNo are three separate identifiers; nothing here links them or
     * derives one from another.
     */
    private String orderNo;
    private String tradeNo;
    private String thirdTradeNo;
    /**
     * Status is text, and this class defines no codes for it.
     */
    private String status;
    private String goodsName;
    private String createTime;
    /**
     * canPayTime is text kept beside createTime; no comparison or countdown is computed in this
     * class.
     */
    private String canPayTime;
    /**
     * orderAmount, payAmount, paidPrice and fee are independent text amounts. A payAmount, for
     * example, is never computed as orderAmount minus anything, so any such arithmetic must parse
     * the strings first.
     */
    private String orderAmount;
    private String payAmount;
    private String paidPrice;
    private String fee;
    /**
     * The setter stores the given list reference, so later changes to that list show here; it is
     * null until set, so check before iterating.
     */
    private List<PayInfoItem> payInfo;//物业缴费明细
    /**
     * payChannel, bankName and payCardNo are kept as given; this class does no masking of
     * payCardNo.
     */
    private String payChannel;
    private String bankName;
    private String payCardNo;
    /**
     * accountNo and accountInfo are separate text fields, and no link between them is enforced.
     */
    private String accountNo;
    private String accountInfo;
    private String acceptNo;
    /**
     * parkName, plateNum and stayTime form a parking group; stayTime is text, so any duration
     * arithmetic must parse it first.
     */
    private String parkName;
    private String plateNum;
    private String stayTime;
    /**
     * receivingSide is a standalone text field with no checks.
     */
    private String receivingSide;
    /**
     * pharmacyName, pharmacyAddress, gauzeMaskPerson and gauzeMaskNum form a further group;
     * gauzeMaskNum is text, so it must be parsed before it is used as a count.
     */
    private String pharmacyName;
    private String pharmacyAddress;
    private String gauzeMaskPerson;
    private String gauzeMaskNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getThirdTradeNo() {
        return thirdTradeNo;
    }

    public void setThirdTradeNo(String thirdTradeNo) {
        this.thirdTradeNo = thirdTradeNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCanPayTime() {
        return canPayTime;
    }

    public void setCanPayTime(String canPayTime) {
        this.canPayTime = canPayTime;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPaidPrice() {
        return paidPrice;
    }

    public void setPaidPrice(String paidPrice) {
        this.paidPrice = paidPrice;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public List<PayInfoItem> getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(List<PayInfoItem> payInfo) {
        this.payInfo = payInfo;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getPayCardNo() {
        return payCardNo;
    }

    public void setPayCardNo(String payCardNo) {
        this.payCardNo = payCardNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(String accountInfo) {
        this.accountInfo = accountInfo;
    }

    public String getAcceptNo() {
        return acceptNo;
    }

    public void setAcceptNo(String acceptNo) {
        this.acceptNo = acceptNo;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getStayTime() {
        return stayTime;
    }

    public void setStayTime(String stayTime) {
        this.stayTime = stayTime;
    }

    public String getReceivingSide() {
        return receivingSide;
    }

    public void setReceivingSide(String receivingSide) {
        this.receivingSide = receivingSide;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }

    public String getPharmacyAddress() {
        return pharmacyAddress;
    }

    public void setPharmacyAddress(String pharmacyAddress) {
        this.pharmacyAddress = pharmacyAddress;
    }

    public String getGauzeMaskPerson() {
        return gauzeMaskPerson;
    }

    public void setGauzeMaskPerson(String gauzeMaskPerson) {
        this.gauzeMaskPerson = gauzeMaskPerson;
    }

    public String getGauzeMaskNum() {
        return gauzeMaskNum;
    }

    public void setGauzeMaskNum(String gauzeMaskNum) {
        this.gauzeMaskNum = gauzeMaskNum;
    }
}
