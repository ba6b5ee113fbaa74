/*
 * Gson model of a response with a string code, a message and a typed data payload; toString labels
 * itself BaseResp and prints message as msg.
 */
package com.garneren.lib.netpay.resp;

import com.google.gson.annotations.SerializedName;

public class CodeMessageResponse<T> {

    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public T data;

    @Override
    public String toString() {
        return "BaseResp{"
                + "code=" + code
                + ", msg='" + message + '\''
                + ", data=" + data
                + '}';
    }
}
