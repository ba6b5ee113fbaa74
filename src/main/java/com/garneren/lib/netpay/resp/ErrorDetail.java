/*
 * Plain mutable bean that pairs an error code with its message; both are null until set.
 */
package com.garneren.lib.netpay.resp;

public class ErrorDetail {

    private String errorCode;

    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
