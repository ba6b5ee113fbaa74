/*
 * Request body for BillService.getOrderList, filled field by field by the caller; it carries
 * lastOrderNo and limit rather than pageNum and pageSize.
 */
package com.garneren.business.ewallet.business.bill.model.request;

import com.google.gson.annotations.SerializedName;

public class OrderListRequest {

  @SerializedName("lastOrderNo")
  public String lastOrderNo;

  /**
   * Sends "SUCCESS" unless the caller overwrites it.
   */
  @SerializedName("status")
  public String status = "SUCCESS";
  @SerializedName("tradeType")
  public String tradeType;
  @SerializedName("memberNo")
  public String memberNo;
  @SerializedName("limit")
  public int limit;
  @SerializedName("keyWord")
  public String keyWord;
  @SerializedName("yearOfMonth")
  public String yearOfMonth;
}
