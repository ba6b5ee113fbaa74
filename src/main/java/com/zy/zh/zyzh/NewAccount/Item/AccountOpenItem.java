/*
 * Carries the account-opening check result as plain fields: two booleans for a membership and a
 * third account, a real-name flag, and strings for a bound phone, a third account number and a pay
 * member number. Each getter returns its field unchanged and each setter overwrites it with no
 * checks, so the booleans read false and the strings read null until set.
 */
package com.zy.zh.zyzh.NewAccount.Item;

import com.zy.zh.zyzh.beas.BaseItem;

/// <功能描述:开户判断>
public class AccountOpenItem extends BaseItem {
    private boolean jzbMember;

    /**
     * The boolean getters here use the get prefix rather than is, unlike CodePayChannelItem, so
     * callers must call getJzbMember().
     */
    public boolean getJzbMember() {
        return jzbMember;
    }

    public void setJzbMember(boolean jzbMember) {
        this.jzbMember = jzbMember;
    }

    private boolean thirdAcc;

    public boolean getThirdAcc() {
        return thirdAcc;
    }

    public void setThirdAcc(boolean thirdAcc) {
        this.thirdAcc = thirdAcc;
    }

    /// <description>
    ///    绑定的手机号
    /// </description>
    private String thirdAccBindPhone;

    public String getThirdAccBindPhone() {
        return thirdAccBindPhone;
    }

    public void setThirdAccBindPhone(String thirdAccBindPhone) {
        this.thirdAccBindPhone = thirdAccBindPhone;
    }


    /// <description>
    ///     用户是否实名 true是已实名 false是未实名
    /// </description>
    private boolean userReal;

    public boolean getUserReal() {
        return userReal;
    }

    public void setUserReal(boolean userReal) {
        this.userReal = userReal;
    }

    private String thirdAcctNo;

    public String getThirdAcctNo() {
        return thirdAcctNo;
    }

    public void setThirdAcctNo(String thirdAcctNo) {
        this.thirdAcctNo = thirdAcctNo;
    }

    private String payMemberNo;
    public String getPayMemberNo() {
        return payMemberNo;
    }

    public void setPayMemberNo(String payMemberNo) {
        this.payMemberNo = payMemberNo;
    }
}
