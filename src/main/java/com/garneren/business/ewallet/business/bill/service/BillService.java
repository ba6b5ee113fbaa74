/*
 * Static entry points, each of which creates a service through ServiceFactory. Each wraps its
 * request in SignedRequest, except the one used by getBalanceList, and posts it to an address from
 * BillUrls. ResponseTransformer.io() then unwraps the CodeMessageResponse. Every call subscribes
 * on the io scheduler. getPayInfo, getYearRangeSummary and getBalanceList also observe on the
 * Android main thread, while getOrderList and getMonthBills add no observeOn of their own.
 */
package com.garneren.business.ewallet.business.bill.service;

import com.garneren.business.ewallet.business.bill.model.BillApi;
import com.garneren.business.ewallet.business.bill.model.BillUrls;
import com.garneren.business.ewallet.business.bill.model.request.AccessPageRequest;
import com.garneren.business.ewallet.business.bill.model.request.MonthBillRequest;
import com.garneren.business.ewallet.business.bill.model.request.OrderListRequest;
import com.garneren.business.ewallet.business.bill.model.request.YearRangeRequest;
import com.garneren.business.ewallet.business.bill.model.response.BalanceList;
import com.garneren.business.ewallet.business.bill.model.response.MonthlySummaryList;
import com.garneren.business.ewallet.business.bill.model.response.OrderPage;
import com.garneren.business.ewallet.business.pay.net.PayApi;
import com.garneren.business.ewallet.business.pay.net.req.OrderQueryRequest;
import com.garneren.business.ewallet.business.pay.net.resp.BillDetailResponse;
import com.garneren.lib.netpay.ServiceFactory;
import com.garneren.lib.netpay.callback.ResponseTransformer;
import com.garneren.lib.netpay.model.SignedRequest;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BillService {

  /**
   * Signs the OrderListRequest and posts it to the bill list address; useListField is not set on
   * the returned page here.
   */
  public static Single<OrderPage> getOrderList(OrderListRequest content) {
    return ServiceFactory
            .createService(BillApi.class)
            .postOrderList(BillUrls.getBillListUrl(), new SignedRequest<>(content))
            .subscribeOn(Schedulers.io())
            .compose(ResponseTransformer.<OrderPage>io());
  }

  /**
   * Uses PayApi instead of BillApi and queries order status at the address from
   * BillUrls.getPayUrl().
   */
  public static Single<BillDetailResponse> getPayInfo(OrderQueryRequest request) {
    return ServiceFactory
            .createService(PayApi.class)
            .queryOrderStatus(BillUrls.getPayUrl(), new SignedRequest<>(request))
            .subscribeOn(Schedulers.io())
            .compose(ResponseTransformer.<BillDetailResponse>io())
            .observeOn(AndroidSchedulers.mainThread());
  }


  public static Single<MonthlySummaryList> getYearRangeSummary(YearRangeRequest content) {
    return ServiceFactory.createService(BillApi.class)
            .postYearRangeSummary(BillUrls.getMonthlyBillUrl(), new SignedRequest<>(content))
            .subscribeOn(Schedulers.io())
            .compose(ResponseTransformer.<MonthlySummaryList>io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Posts to the salt-city bill list address and returns the same OrderPage type as getOrderList;
   * useListField is not set here, so whoever reads the page chooses which field pair applies.
   */
  public static Single<OrderPage> getMonthBills(MonthBillRequest content) {
    return ServiceFactory
        .createService(BillApi.class)
        .postMonthBills(BillUrls.getSaltCityBillListUrl(), new SignedRequest<>(content))
        .subscribeOn(Schedulers.io())
        .compose(ResponseTransformer.<OrderPage>io());
  }

  /**
   * The only call here that sends its body without wrapping it in SignedRequest.
   */
  public static Single<BalanceList> getBalanceList(AccessPageRequest content) {
    return ServiceFactory.createService(BillApi.class)
            .postBalanceList("http://www.baidu.com", content)
            .subscribeOn(Schedulers.io())
            .compose(ResponseTransformer.<BalanceList>io())
            .observeOn(AndroidSchedulers.mainThread());
  }
}
