/*
 * Serializable body that pairs a payload under "data" with an "accessUserId" field.
 */
package com.garneren.lib.netpay.model;

import com.google.gson.annotations.SerializedName;

public class DataWrapper<T> {

  @SerializedName("data")
  public T data;

  @SerializedName("accessUserId")
  public String accessUserId;

  /**
   * accessUserId stays null until it is assigned.
   */
  public DataWrapper(T data) {
    this.data = data;
  }
}
