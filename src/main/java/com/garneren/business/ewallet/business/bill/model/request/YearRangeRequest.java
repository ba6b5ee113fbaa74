/*
 * Request body for BillService.getYearRangeSummary, naming a member and the start and end
 * year-month of the monthly summaries it asks for.
 */
package com.garneren.business.ewallet.business.bill.model.request;

import com.google.gson.annotations.SerializedName;

public class YearRangeRequest {

  @SerializedName("memberNo")
  public String memberNo;
  @SerializedName("startYearOfMonth")
  public String startYearOfMonth;
  @SerializedName("endYearOfMonth")
  public String endYearOfMonth;

  /**
   * All three values are stored as given; there is no check of their format or that the start
   * comes before the end.
   */
  public YearRangeRequest(String memberNo, String startYearOfMonth, String endYearOfMonth) {
    this.memberNo = memberNo;
    this.startYearOfMonth = startYearOfMonth;
    this.endYearOfMonth = endYearOfMonth;
  }

}
