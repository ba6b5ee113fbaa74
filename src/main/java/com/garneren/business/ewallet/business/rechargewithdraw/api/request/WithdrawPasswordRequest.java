/*
 * Gson body for a withdrawal that carries the password, sent by personWithdraw.
 */
package com.garneren.business.ewallet.business.rechargewithdraw.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * 提现操作请求
 */
public class WithdrawPasswordRequest {

    /**
     * withdrawAmount is serialized under the JSON key withdrawAmt, matching WithdrawRequest and
     * the responses.
     */
    public WithdrawPasswordRequest(String memberNo, long withdrawAmount, String password) {
        this.memberNo = memberNo;
        this.withdrawAmount = withdrawAmount;
        this.password = password;
    }

    //会员号
    @SerializedName("memberNo")
    public String memberNo;
    //提现金额
    @SerializedName("withdrawAmt")
    public long withdrawAmount;
    //密码
    @SerializedName("password")
    public String password;

}
