/*
 * Holds a social-card payment result as plain string fields (order number, link, merchant number
 * and name, amount, payment name and QR-code status), each with a getter and setter.
 */
package com.zy.zh.zyzh.activity.mypage.socialcard;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * Extends BaseItem, so a parsed result also carries whatever BaseItem declares; the amount is
 * stored as text, so callers parse it themselves.
 */
public class SocialPaymentResultItem extends BaseItem {
    private String orderNo;
    private String linkUrl;
    private String mchNo;
    private String mchName;
    private String orderAmount;

    public String getMchNo() {
        return mchNo;
    }

    public void setMchNo(String mchNo) {
        this.mchNo = mchNo;
    }

    private String paymentName;

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getQrCodeStatus() {
        return qrCodeStatus;
    }

    public void setQrCodeStatus(String qrCodeStatus) {
        this.qrCodeStatus = qrCodeStatus;
    }

    private String qrCodeStatus;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }
}
