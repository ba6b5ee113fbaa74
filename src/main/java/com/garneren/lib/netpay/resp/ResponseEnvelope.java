/*
 * Gson model of a response with an integer code, a message, an errorData string and a typed data
 * payload.
 */
package com.garneren.lib.netpay.resp;

import com.google.gson.annotations.SerializedName;

public class ResponseEnvelope<T> {

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String message;
    @SerializedName("errorData")
    public String errorData;
    @SerializedName("data")
    public T data;


    /**
     * True only when code is exactly 103; any other value, including the default 0, gives false.
     */
    public boolean isLoginRequired() {
        return code == 103;
    }

    @Override
    public String toString() {
        return "BaseResp{"
                + "code=" + code
                + ", errorData='" + errorData
                + ", msg='" + message + '\''
                + ", data=" + data
                + '}';
    }
}
