// Stand-in for the EZVIZ (Ys7) open SDK: the error behind a BaseException; errorCode is the
// SDK's error number.
package com.videogo.exception;

public class ErrorInfo {

    public int errorCode;
    public String description;

    public ErrorInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }
}
