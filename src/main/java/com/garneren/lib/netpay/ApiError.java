/*
 * Unchecked exception that carries an int error code next to its message; the message is also
 * passed to super, so getMessage returns the same text as getMsg.
 */
package com.garneren.lib.netpay;

public class ApiError extends RuntimeException {

    /**
     * Read through getCode when a caller needs to branch on the numeric value.
     */
    private int code;

    private String msg;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "ApiError{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
