/*
 * Unchecked exception like ApiError but with a String code, so codes that are not plain integers
 * are kept exactly as received.
 */
package com.garneren.lib.netpay;

public class ApiV2Error extends RuntimeException {
    /**
     * Stored as given, so null is accepted.
     */
    private String code;
    private String msg;

    public ApiV2Error(String code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "ApiV2Error{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
