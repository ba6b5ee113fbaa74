/*
 * Request body for BillService.getMonthBills: the member number goes through MemberNoRequest, and
 * the caller assigns the paging, month and filter fields after construction.
 */
package com.garneren.business.ewallet.business.bill.model.request;

import com.google.gson.annotations.SerializedName;
import com.garneren.business.ewallet.business.common.member.MemberNoRequest;

public class MonthBillRequest extends MemberNoRequest {

  @SerializedName("pageNum")
  public int pageNum;
  @SerializedName("pageSize")
  public int pageSize;
  @SerializedName("yearOfMonth")
  public String yearOfMonth;
  @SerializedName("tradeType")
  public String tradeType;
  @SerializedName("keyWord")
  public String keyWord;

  /**
   * Only memberNo is set here, so pageNum and pageSize stay 0 and the string fields stay null
   * until assigned.
   */
  public MonthBillRequest(String memberNo) {
    super(memberNo);
  }

}
