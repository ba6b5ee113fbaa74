/*
 * Describes the parking order of one plate: order identifiers, plate number, car park code and
 * name, entry time, two amounts, and merchant number and name. Every field is a string behind a
 * plain getter and setter pair.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 车牌的停车订单
 */
public class PlateDetailItem extends BaseItem {
    /**
     * orderNo and orderNum are two separate fields; nothing links them, so setting one leaves the
     * other unchanged.
     */
    private String orderNo;
    private String orderNum;
    private String plateNum;
    private String parkCode;
    private String parkName;
    /**
     * The entry time is raw text; no format is parsed here.
     */
    private String enterDateTime;
    /**
     * orderPay and needPay are independent strings; nothing here derives one from the other or
     * checks that they agree, so any difference between them must be worked out by the caller
     * after parsing both.
     */
    private String orderPay;
    private String needPay;
    /**
     * The merchant number and name are stored separately, and neither is checked against the
     * other.
     */
    private String merchantNo;
    private String merchantName;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getParkCode() {
        return parkCode;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getEnterDateTime() {
        return enterDateTime;
    }

    public void setEnterDateTime(String enterDateTime) {
        this.enterDateTime = enterDateTime;
    }

    public String getOrderPay() {
        return orderPay;
    }

    public void setOrderPay(String orderPay) {
        this.orderPay = orderPay;
    }

    public String getNeedPay() {
        return needPay;
    }

    public void setNeedPay(String needPay) {
        this.needPay = needPay;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
