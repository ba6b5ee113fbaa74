/*
 * Carries the account-opening result as five string fields: a bound card number, a third-party
 * mobile number, the member number, the third-party account id and the opening status. Each
 * accessor reads or overwrites one field with no checks, so any field that is never set stays
 * null.
 */
package com.zy.zh.zyzh.NewAccount.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class OpenAccountItem extends BaseItem {

    private String bindCardNo;

    public String getBindCardNo() {
        return bindCardNo;
    }

    public void setBindCardNo(String bindCardNo) {
        this.bindCardNo = bindCardNo;
    }

    private String thirdMobileNo;

    public String getThirdMobileNo() {
        return thirdMobileNo;
    }

    public void setThirdMobileNo(String thirdMobileNo) {
        this.thirdMobileNo = thirdMobileNo;
    }

    /// <summary>
    /// 用户的会员号
    /// </summary>
    private String payMemberNo;

    /// <summary>
    /// 用户的会员号
    /// </summary>
    public String getPayMemberNo() {
        return payMemberNo;
    }

    /// <summary>
    /// 用户的会员号
    /// </summary>
    public void setPayMemberNo(String payMemberNo) {
        this.payMemberNo = payMemberNo;
    }

    /// <summary>
    /// 第三方帐号
    /// </summary>
    private String thirdAcctId;

    /// <summary>
    /// 第三方帐号
    /// </summary>
    public String getThirdAcctId() {
        return thirdAcctId;
    }

    /// <summary>
    /// 第三方帐号
    /// </summary>
    public void setThirdAcctId(String thirdAcctId) {
        this.thirdAcctId = thirdAcctId;
    }

    /// <summary>
    /// 开户状态
    /// </summary>
    private String status;

    /// <summary>
    /// 开户状态
    /// </summary>
    public String getStatus() {
        // status is returned as raw text, and this class defines no set of allowed values, so
        // interpreting or comparing it is up to callers.
        return status;
    }

    /// <summary>
    /// 开户状态
    /// </summary>
    public void setStatus(String status) {
        this.status = status;
    }
}
