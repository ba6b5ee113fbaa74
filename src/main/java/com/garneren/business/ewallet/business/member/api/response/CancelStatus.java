/*
 * Gson-mapped result of the cancel-eligibility check, carrying flags and amounts that decide
 * whether a member can be cancelled.
 */
package com.garneren.business.ewallet.business.member.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancelStatus implements Serializable {

    @SerializedName("allowCancel")
    public boolean allowCancel;
    @SerializedName("balance")
    public long balance;

    /**
     * 用户是否在交易当中
     */
    @SerializedName("trading")
    public boolean trading;
    @SerializedName("withdrawAmt")
    public long withdrawAmt;

    /**
     * 表示有未提现金额
     */
    public boolean hasWithdrawAmount() {
        // Only a strictly positive amount counts; zero or a negative value returns false.
        return withdrawAmt > 0;
    }
}
