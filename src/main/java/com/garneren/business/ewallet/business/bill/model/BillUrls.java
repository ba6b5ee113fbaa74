/*
 * Builds bill endpoint addresses by appending a path to CommonUrl.getHostAndGateWay() with no
 * separator added, so that prefix has to end in one; the pay address comes from PayUrls.
 */
package com.garneren.business.ewallet.business.bill.model;

import com.garneren.business.ewallet.business.common.CommonUrl;
import com.garneren.business.ewallet.business.pay.net.PayUrls;

public class BillUrls {

    public static String getMonthlyBillUrl(){
        return CommonUrl.getHostAndGateWay() + "api/billReportByMonth";
    }

    public static String getBillListUrl(){
        return CommonUrl.getHostAndGateWay() + "api/bill_list";
    }

    public static String getSaltCityBillListUrl(){
        return CommonUrl.getHostAndGateWay() + "api/billListForSaltCity";
    }

    /**
     * Points to the pay order detail address, which BillService.getPayInfo queries.
     */
    public static String getPayUrl(){
        return PayUrls.orderDetailUrl();
    }
}
