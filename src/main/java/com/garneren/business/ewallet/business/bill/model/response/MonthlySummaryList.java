/*
 * Response of BillApi.postYearRangeSummary; the JSON "list" array maps to monthlySummaries.
 */
package com.garneren.business.ewallet.business.bill.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonthlySummaryList {

  @SerializedName("list")
  public List<MonthlySummary> monthlySummaries;
}
