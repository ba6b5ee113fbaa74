/*
 * Gson-serialized request body that wraps a message under "message" next to "appid" and "sign"
 * fields.
 */
package com.garneren.lib.netpay.model;

import com.google.gson.annotations.SerializedName;

public class SignedRequest<T> {

  @SerializedName("appid")
  public String appid;

  @SerializedName("sign")
  public String sign;

  @SerializedName("message")
  public T message;

  /**
   * appid and sign stay null until the caller assigns them.
   */
  public SignedRequest(T message) {
    this.message = message;
  }

}
