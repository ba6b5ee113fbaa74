/*
 * Holds an order read from a scanned code: the merchant order number, the merchant name and the
 * amount, all as strings.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 扫码得到的收款订单
 */
public class QrcodeDetailItem extends BaseItem {
    private String mchOrderNo;
    private String merchantName;
    /**
     * The amount is text; nothing here parses or formats it.
     */
    private String amount;

    public String getMchOrderNo() {
        return mchOrderNo;
    }

    public void setMchOrderNo(String mchOrderNo) {
        this.mchOrderNo = mchOrderNo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
