/*
 * Holds a record id, merchant name and transaction amount as plain strings behind getter and
 * setter pairs.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class PayOrderItem extends BaseItem {
    private String recordId;
    private String merName;
    /**
     * The amount stays text, so no numeric conversion or validation occurs here.
     */
    private String txnAmt;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getTxnAmt() {
        return txnAmt;
    }

    public void setTxnAmt(String txnAmt) {
        this.txnAmt = txnAmt;
    }
}
