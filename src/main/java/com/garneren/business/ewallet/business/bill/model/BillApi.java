/*
 * Declares the Retrofit endpoints used for bills. Each is a POST whose full address is passed at
 * call time through @Url, so no path is fixed here. Each returns a Single that emits the server's
 * CodeMessageResponse envelope once.
 */
package com.garneren.business.ewallet.business.bill.model;

import com.garneren.business.ewallet.business.bill.model.request.AccessPageRequest;
import com.garneren.business.ewallet.business.bill.model.request.MonthBillRequest;
import com.garneren.business.ewallet.business.bill.model.request.OrderListRequest;
import com.garneren.business.ewallet.business.bill.model.request.YearRangeRequest;
import com.garneren.business.ewallet.business.bill.model.response.BalanceList;
import com.garneren.business.ewallet.business.bill.model.response.MonthlySummaryList;
import com.garneren.business.ewallet.business.bill.model.response.OrderPage;
import com.garneren.business.ewallet.business.bill.model.response.PayBillTypes;
import com.garneren.lib.netpay.model.SignedRequest;
import com.garneren.lib.netpay.resp.CodeMessageResponse;
import com.garneren.lib.netpay.resp.VoidObject;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface BillApi {

  /**
   * Only this endpoint takes its body as a plain request object; the other bodies are wrapped in
   * SignedRequest.
   */
  @POST
  Single<CodeMessageResponse<BalanceList>> postBalanceList(@Url String url,
          @Body AccessPageRequest request);

  /**
   * Takes a VoidObject body, so the call carries no request parameters of its own.
   */
  @POST
  Single<CodeMessageResponse<PayBillTypes>> postPayBillTypes(@Url String url, @Body VoidObject obj);

  /**
   * Returns the same OrderPage type as postMonthBills; OrderPage.useListField decides which of its
   * two list fields is read.
   */
  @POST
  Single<CodeMessageResponse<OrderPage>> postOrderList(@Url String url,
          @Body SignedRequest<OrderListRequest> data);

  @POST
  Single<CodeMessageResponse<MonthlySummaryList>> postYearRangeSummary(@Url String url,
          @Body SignedRequest<YearRangeRequest> request);

  @POST
  Single<CodeMessageResponse<OrderPage>> postMonthBills(@Url String url, @Body SignedRequest<MonthBillRequest> request);
}
