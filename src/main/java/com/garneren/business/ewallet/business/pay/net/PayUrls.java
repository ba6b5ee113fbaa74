/*
 * Builds gateway endpoint addresses by appending a relative path to CommonUrl.getHostAndGateWay().
 * Nothing is cached: the prefix is read on every call, so each result follows whatever that method
 * returns at the time. The paths have no leading slash, so the prefix must end with one.
 */
package com.garneren.business.ewallet.business.pay.net;

import com.garneren.business.ewallet.business.common.CommonUrl;

public class PayUrls {
    public static String payTypeListUrl() {
        return CommonUrl.getHostAndGateWay() + "api/queryPayTypeList";
    }

    public static String confirmOrderUrl() {
        return CommonUrl.getHostAndGateWay() + "api/confirmPaymentOrder";
    }


    public static String payContextUrl() {
        return CommonUrl.getHostAndGateWay() + "api/getPayContext";
    }


    public static String createOrderUrl() {
        return CommonUrl.getHostAndGateWay() + "api/createPaymentOrder";
    }

    public static String orderDetailUrl() {
        return CommonUrl.getHostAndGateWay() + "api/queryOrderDtl";
    }

    public static String payListUrl() {
        return CommonUrl.getHostAndGateWay() + "api/pay_list";
    }

    /**
     * The two withholding-contract paths sit under "papay/" and match PayApi.applySign and
     * PayApi.queryContractStatus.
     */
    public static String applySignUrl() {
        return CommonUrl.getHostAndGateWay() + "api/papay/applySign";
    }

    public static String contractStatusUrl() {
        return CommonUrl.getHostAndGateWay() + "api/papay/queryContractStatus";
    }

}
