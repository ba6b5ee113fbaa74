/*
 * Withdrawal result that Gson fills, marked Serializable. Its getters turn the raw long amounts
 * and timestamps into display text through Util, and they leave the stored fields unchanged.
 */
package com.garneren.business.ewallet.business.rechargewithdraw.api.response;

import com.google.gson.annotations.SerializedName;
import com.garneren.business.ewallet.common.utils.Util;

import java.io.Serializable;

/**
 * 提现结果
 */
public class WithdrawDetail implements Serializable {

    //提现金额
    @SerializedName("withdrawAmt")
    public long withdrawAmount;
    //手续费
    @SerializedName("fee")
    public long fee;
    //申请时间
    @SerializedName("applyDate")
    public long applyDate;
    //到账时间
    @SerializedName("accountingDate")
    public long accountingDate;
    //实际到账金额
    @SerializedName("realAmount")
    public long realAmount;
    //费率
    @SerializedName("rate")
    public double rate;
    //费率类型
    @SerializedName("rateType")
    public String rateType;
    //银行卡号
    @SerializedName("bankAcctNo")
    public String bankAcctNo;
    //银行名称
    @SerializedName("bankName")
    public String bankName;

    /**
     * fee, withdrawAmount and realAmount are all formatted the same way, by Util.doublePoint with
     * 2 as the second argument.
     */
    public String getFeeText() {
        return Util.doublePoint(fee, 2);
    }

    public String getBankDisplayName() {
        // The short card number is whatever Util.getLastStr returns for bankAcctNo with length 4.
        String bankNoShort = Util.getLastStr(bankAcctNo, 4);
        // The bracketed suffix is added only when that short number is not empty by Util.isEmpty.
        // For example, bankName B with short number 1234 gives B (1234), and an empty short number
        // gives just B.
        return bankName + (Util.isEmpty(bankNoShort) ? "" : (" (" + bankNoShort + ")"));
    }

    /**
     * Both date getters pass the stored long timestamp straight to Util.getMonth_Day_Hour_Min.
     */
    public String getApplyDateText() {
        return Util.getMonth_Day_Hour_Min(applyDate);
    }

    public String getAccountingDateText() {
        return Util.getMonth_Day_Hour_Min(accountingDate);
    }

    public String getWithdrawAmountText() {
        return Util.doublePoint(withdrawAmount, 2);
    }

    public String getRealAmountText() {
        return Util.doublePoint(realAmount, 2);
    }
}
