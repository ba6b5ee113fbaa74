/*
 * Base paging body that keeps page number and size as strings, so they serialize as JSON strings.
 */
package com.garneren.business.ewallet.business.bill.model.request;

import com.google.gson.annotations.SerializedName;

public class PageRequest {

  @SerializedName("pageNum")
  public String pageNum;
  @SerializedName("pageSize")
  public String pageSize;

  /**
   * For example, pageNo 2 and pageSize 20 become "2" and "20".
   */
  public PageRequest(int pageNo, int pageSize) {
    this.pageNum = pageNo + "";
    this.pageSize = pageSize + "";
  }

}
