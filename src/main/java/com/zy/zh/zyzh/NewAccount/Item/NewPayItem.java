/*
 * Carries the payment parameters returned after an order is placed, as one flat bean that covers
 * several payment channels. Nothing here records which channel filled it, and every field starts
 * null, so callers should branch on the channel and test the fields they use before reading them.
 * Some parameters appear twice under different spellings, and the nested HnnxQrCodePrePayVoBean
 * groups another set of parameters for a QR-code flow. The nested class declares Serializable
 * itself; whether the outer bean is serializable depends on BaseItem.
 */
package com.zy.zh.zyzh.NewAccount.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.io.Serializable;

/**
 * 下单后的支付参数：微信（appid、partnerid、prepayid...）、银联、支付宝
 */
public class NewPayItem extends BaseItem {
    private String orderId;
    private String appid;
    private String partnerid;
    /**
     * prepayid and noncestr sit beside the camel-case prepayId and nonceStr further down. They are
     * separate fields, and a mapper that matches by field name fills each one only from the key
     * spelled exactly like it, so reading the other spelling returns null.
     */
    private String prepayid;
    /**
     * package is a Java keyword, so the field cannot use that name; a mapper that matches by field
     * name will not put a JSON key "package" here unless it is told to.
     */
    private String packageValue;
    private String noncestr;
    /**
     * Kept as text exactly as received, not converted to a number.
     */
    private String timestamp;
    private String sign;
    private String subAppId;
    private String subMchId;
    private String prepayId;
    private String nonceStr;
    private String alipayData;//支付宝orderInfo
    private String unionPayStatus;
    private String returnUrl;
    private String returnValue;
    /**
     * Null unless the response contains this nested object, so check it before calling its
     * getters.
     */
    private HnnxQrCodePrePayVoBean hnnxQrCodePrePayVo;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSubAppId() {
        return subAppId;
    }

    public void setSubAppId(String subAppId) {
        this.subAppId = subAppId;
    }

    public String getSubMchId() {
        return subMchId;
    }

    public void setSubMchId(String subMchId) {
        this.subMchId = subMchId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getAlipayData() {
        return alipayData;
    }

    public void setAlipayData(String alipayData) {
        this.alipayData = alipayData;
    }

    public String getUnionPayStatus() {
        return unionPayStatus;
    }

    public void setUnionPayStatus(String unionPayStatus) {
        this.unionPayStatus = unionPayStatus;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public HnnxQrCodePrePayVoBean getHnnxQrCodePrePayVo() {
        return hnnxQrCodePrePayVo;
    }

    public void setHnnxQrCodePrePayVo(HnnxQrCodePrePayVoBean hnnxQrCodePrePayVo) {
        this.hnnxQrCodePrePayVo = hnnxQrCodePrePayVo;
    }

    /**
     * 农信扫码的微信支付参数
     */
    public static class HnnxQrCodePrePayVoBean implements Serializable {
        /**
         * Implements Serializable, so it can go into an Intent or Bundle as it is. All seven
         * fields are strings; a new field of a type that is not serializable would make writing
         * the object fail.
         */
        private String appId;
        private String partnerId;
        private String subject;
        private String charset;
        /**
         * Camel-case timeStamp here, unlike timestamp in the outer class, so the two are filled
         * from differently spelled keys.
         */
        private String timeStamp;
        private String signType;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getCharset() {
            return charset;
        }

        public void setCharset(String charset) {
            this.charset = charset;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getSignType() {
            return signType;
        }

        public void setSignType(String signType) {
            this.signType = signType;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
