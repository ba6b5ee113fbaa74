/*
 * Holds the issuance information of one card: sign status, holder name, ID number, card number and
 * sign type, all as strings.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 电子社保卡签发信息
 */
public class SocialCardItem extends BaseItem {
    /**
     * Compare this value as a string; codes other than 1 are not described here.
     */
    private String signStatus;//1已签发
    private String name;
    /**
     * The ID and card numbers are stored as plain text with no masking or format check.
     */
    private String idCardNo;
    private String cardNo;
    /**
     * The sign type is a string whose values are not defined in this class.
     */
    private String signType;

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }
}
