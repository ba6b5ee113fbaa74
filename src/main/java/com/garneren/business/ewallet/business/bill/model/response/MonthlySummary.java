/*
 * Totals for one yearOfMonth. The long amount is exposed as formatted text and as a double divided
 * by 100, and the order count is exposed as a plain string.
 */
package com.garneren.business.ewallet.business.bill.model.response;

import com.google.gson.annotations.SerializedName;
import com.garneren.business.ewallet.common.utils.Util;

public class MonthlySummary {

  @SerializedName("orderCount")
  public int orderCount;
  @SerializedName("amount")
  public long amount;
  @SerializedName("yearOfMonth")
  public String yearOfMonth;

  public String getOrderCountText() {
    return orderCount + "";
  }

  public String getAmountText() {
    return Util.doublePoint(amount, 2);
  }

  /**
   * Dividing by 100.0 keeps the result a double; amount 12345 gives 123.45.
   */
  public double getAmountYuan() {
    return amount / 100.0d;
  }

}
