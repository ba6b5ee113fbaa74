/*
 * Builds the three endpoint addresses by appending a fixed path to CommonUrl.getHostAndGateWay().
 * The paths have no leading slash, so any separator must come from that prefix.
 */
package com.garneren.business.ewallet.business.rechargewithdraw.api;

import com.garneren.business.ewallet.business.common.CommonUrl;

public class RechargeWithdrawUrls {

    public static String getRechargeUrl() {
        return CommonUrl.getHostAndGateWay() + "api/recharge";
    }

    public static String getPersonWithdrawUrl() {
        return CommonUrl.getHostAndGateWay() + "api/person_withdraw";
    }

    public static String getCalcWithdrawFeeUrl() {
        return CommonUrl.getHostAndGateWay() + "api/calc_withdraw_fee";
    }
}
