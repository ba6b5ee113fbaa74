/*
 * Holds the result of a scan payment request as a flat set of fields: order data, status strings,
 * signing values and identifiers, plus one boolean. Every accessor just stores or returns its
 * field, so no check is made that the signing fields match each other or the order. All String
 * fields start null and the boolean starts false. A caller reads whichever fields its payment path
 * needs.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class ScanPaymentResultItem extends BaseItem {

        private String aliPayBoy;
        private String businessType;
        /**
         * The only primitive field here. Left unset it reads false, which cannot be told apart
         * from an explicit false.
         */
        private boolean jzbAcctPayIsPwd;
        private String linkUrl;
        private String mchNo;
        private String nonceStr;
        /**
         * The order amount is text, so any total or comparison needs parsing by the caller, with
         * null handled first.
         */
        private String orderAmount;
        private String orderNo;
        private String packageValue;
        private String payMemberNo;
        private String paymentName;
        private String prepayId;
        private String qrCodeStatus;
        /**
         * qrCodeStatus and qrPayStatus are separate strings with no fixed set of values here.
         * Setting one never changes the other.
         */
        private String qrPayStatus;
        private String qrPayWayMsg;
        /**
         * sign, nonceStr, timestamp and packageValue are stored exactly as given. Nothing here
         * computes or verifies a signature over them.
         */
        private String sign;
        private String subAppId;
        private String subMchId;
        private String subject;
        private String timestamp;
        private String tradeProduct;
        private String tradeSerial;

    /**
     * Uses the is- prefix because the field is a primitive boolean. The name repeats "Is" from the
     * field name as it stands.
     */
    public boolean isJzbAcctPayIsPwd() {
        return jzbAcctPayIsPwd;
    }

    public void setJzbAcctPayIsPwd(boolean jzbAcctPayIsPwd) {
        this.jzbAcctPayIsPwd = jzbAcctPayIsPwd;
    }

    public String getQrPayStatus() {
        return qrPayStatus;
    }

    public void setQrPayStatus(String qrPayStatus) {
        this.qrPayStatus = qrPayStatus;
    }

    public String getQrPayWayMsg() {
        return qrPayWayMsg;
    }

    public void setQrPayWayMsg(String qrPayWayMsg) {
        this.qrPayWayMsg = qrPayWayMsg;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    /**
     * tradeType is declared further down, after these accessors. Its place in the source does not
     * change how it is read or written.
     */
    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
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

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * tradeType, like the other String fields, is null until setTradeType is called.
     */
    private String tradeType;


        public String getAliPayBoy() {
            return aliPayBoy;
        }

        public void setAliPayBoy(String aliPayBoy) {
            this.aliPayBoy = aliPayBoy;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public void setPaymentName(String paymentName) {
            this.paymentName = paymentName;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getTradeProduct() {
            return tradeProduct;
        }

        public void setTradeProduct(String tradeProduct) {
            this.tradeProduct = tradeProduct;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getMchNo() {
            return mchNo;
        }

        public void setMchNo(String mchNo) {
            this.mchNo = mchNo;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPayMemberNo() {
            return payMemberNo;
        }

        public void setPayMemberNo(String payMemberNo) {
            this.payMemberNo = payMemberNo;
        }

        public String getQrCodeStatus() {
            return qrCodeStatus;
        }

        public void setQrCodeStatus(String qrCodeStatus) {
            this.qrCodeStatus = qrCodeStatus;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        /**
         * tradeSerial is independent of orderNo. Nothing here links the two or checks that either
         * is present.
         */
        public String getTradeSerial() {
            return tradeSerial;
        }

        public void setTradeSerial(String tradeSerial) {
            this.tradeSerial = tradeSerial;
        }

}
