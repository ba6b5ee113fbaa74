/*
 * Pairs a QR number with a transaction record id, both plain strings read and written through
 * unchecked getters and setters.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class PayCodeItem extends BaseItem {
    private String transactRecordId;
    private String qrNo;

    public String getQrNo() {
        return qrNo;
    }

    public void setQrNo(String qrNo) {
        this.qrNo = qrNo;
    }

    public String getTransactRecordId() {
        return transactRecordId;
    }

    public void setTransactRecordId(String transactRecordId) {
        this.transactRecordId = transactRecordId;
    }
}
