/*
 * Gson target for the fee quote. rate and rateType are strings here, whereas WithdrawDetail reads
 * rate as a double.
 */
package com.garneren.business.ewallet.business.rechargewithdraw.api.response;

import com.google.gson.annotations.SerializedName;

public class FeeCalcResp {

    //提现金额
    @SerializedName("withdrawAmt")
    public long withdrawAmount;
    //手续费
    @SerializedName("fee")
    public long fee;
    //费率类型
    @SerializedName("rateType")
    public String rateType;
    //费率
    @SerializedName("rate")
    public String rate;

}
