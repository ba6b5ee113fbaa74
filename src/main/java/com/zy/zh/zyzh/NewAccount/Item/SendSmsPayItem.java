/*
 * Holds five strings from the SMS step: a union order id, a pay date, an OTP order number, a
 * business application number and a member number. Each has a plain getter and setter with no
 * checks.
 */
package com.zy.zh.zyzh.NewAccount.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/**
 * 功能描述:发送短信成功后返回此参数
 */
public class SendSmsPayItem extends BaseItem {
    private String unionOrderId;

    public String getUnionOrderId() {
        return unionOrderId;
    }

    public void setUnionOrderId(String unionOrderId) {
        this.unionOrderId = unionOrderId;
    }

    private String paydate;

    /**
     * paydate keeps whatever text was set, and no date format is parsed or checked.
     */
    public String getPaydate() {
        return paydate;
    }

    public void setPaydate(String paydate) {
        this.paydate = paydate;
    }
    private String otpOrderNo;


    public String getOtpOrderNo() {
        return otpOrderNo;
    }

    public void setOtpOrderNo(String otpOrderNo) {
        this.otpOrderNo = otpOrderNo;
    }

    /**
     * 业务申请号
     */
    private String businessNo;

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    /**
     * 会员号
     */
    private String memberNo;

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }
}
