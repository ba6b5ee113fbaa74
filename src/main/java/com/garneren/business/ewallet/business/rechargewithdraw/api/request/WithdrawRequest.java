/*
 * Gson body for the withdrawal fee quote: the same member and amount as a withdrawal, with no
 * password.
 */
package com.garneren.business.ewallet.business.rechargewithdraw.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * 提现操作请求
 */
public class WithdrawRequest {

    /**
     * The JSON key for withdrawAmount is withdrawAmt.
     */
    public WithdrawRequest(String memberNo, long withdrawAmount) {
        this.memberNo = memberNo;
        this.withdrawAmount = withdrawAmount;
    }

    //会员号
    @SerializedName("memberNo")
    public String memberNo;
    //提现金额
    @SerializedName("withdrawAmt")
    public long withdrawAmount;

}
