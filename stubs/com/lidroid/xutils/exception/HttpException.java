// Stand-in for xUtils 2 (com.lidroid.xutils.exception.HttpException): why a request failed, with
// the HTTP status code when the server answered (0 when it could not be reached).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    private final int exceptionCode;

    public HttpException(int exceptionCode, String message, Throwable cause) {
        super(message, cause);
        this.exceptionCode = exceptionCode;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
