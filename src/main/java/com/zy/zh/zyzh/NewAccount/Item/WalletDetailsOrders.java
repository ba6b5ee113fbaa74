/*
 * Describes one transaction record: order and serial numbers, merchant name and logo address,
 * product text, status, amount and pay time, all strings that are set and read with no logic.
 */
package com.zy.zh.zyzh.NewAccount.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 交易记录
 */
public class WalletDetailsOrders extends BaseItem {
    private String orderNo;
    /**
     * A separate identifier from orderNo; nothing here links or checks the two.
     */
    private String tradeSerial;
    private String mchName;
    private String businLogoUri;
    private String tradeProductMsg;
    /**
     * A raw status code whose meaning is left to the reader.
     */
    private String tradeStatus;
    /**
     * amount and payTime have no enforced format, so sorting or summing records needs parsing and
     * a guard for null.
     */
    private String amount;
    private String payTime;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTradeSerial() {
        return tradeSerial;
    }

    public void setTradeSerial(String tradeSerial) {
        this.tradeSerial = tradeSerial;
    }

    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public String getBusinLogoUri() {
        return businLogoUri;
    }

    public void setBusinLogoUri(String businLogoUri) {
        this.businLogoUri = businLogoUri;
    }

    public String getTradeProductMsg() {
        return tradeProductMsg;
    }

    public void setTradeProductMsg(String tradeProductMsg) {
        this.tradeProductMsg = tradeProductMsg;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
