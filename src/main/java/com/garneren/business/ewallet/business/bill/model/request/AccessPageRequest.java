/*
 * Paging request body that adds accessUserId and inChannelId to the string pageNum and pageSize
 * that PageRequest sets.
 */
package com.garneren.business.ewallet.business.bill.model.request;

import com.google.gson.annotations.SerializedName;

public class AccessPageRequest extends PageRequest {

  @SerializedName("accessUserId")
  public String accessUserId;
  @SerializedName("inChannelId")
  public String inChannelId;

  /**
   * Page values arrive as ints and the superclass stores them as strings.
   */
  public AccessPageRequest(String accessUserId,String inChannelId, int pageNo, int pageSize) {
    super(pageNo, pageSize);
    this.accessUserId = accessUserId;
    this.inChannelId = inChannelId;
  }
}
