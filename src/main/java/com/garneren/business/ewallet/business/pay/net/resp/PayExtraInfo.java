/*
 * Plain holder with no Gson annotations. The constructor takes signature and remark first, then
 * unionOrderId, payDate and cardKey, which share names with the later-set fields of
 * PayConfirmRequest.
 */
package com.garneren.business.ewallet.business.pay.net.resp;

public class PayExtraInfo {

    public String unionOrderId;

    public String payDate;

    public String cardKey;

    public String signature;

    public String remark;


    public PayExtraInfo(String signature, String remark, String unionOrderId, String payDate, String cardKey) {

        this.unionOrderId = unionOrderId;

        this.payDate = payDate;

        this.cardKey = cardKey;

        this.signature = signature;

        this.remark = remark;

    }

}
