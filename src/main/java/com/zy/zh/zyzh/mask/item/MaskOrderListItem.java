/*
 * Holds one row of the mask order list as six string fields with plain getters and setters: order
 * number, pharmacy name, gauzeMaskNum, creation time, status and linkUrl. No field is converted or
 * checked, so counts and times stay the text they were set to. Every field is null until set.
 */
package com.zy.zh.zyzh.mask.item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 口罩订单
 */
public class MaskOrderListItem extends BaseItem {
    private String orderNo;
    private String pharmacyName;
    private String gauzeMaskNum;
    private String createTime;
    /**
     * Kept as text, so any test against a status code has to be a string comparison.
     */
    private String status;
    private String linkUrl;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }

    public String getGauzeMaskNum() {
        return gauzeMaskNum;
    }

    public void setGauzeMaskNum(String gauzeMaskNum) {
        this.gauzeMaskNum = gauzeMaskNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
