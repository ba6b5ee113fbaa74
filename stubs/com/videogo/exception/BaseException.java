// Stand-in for the EZVIZ (Ys7) open SDK (com.videogo.exception.BaseException): an SDK call failed;
// getObject() holds the error number.
package com.videogo.exception;

public class BaseException extends Exception {

    /** The access token is missing or no longer valid: the user has to sign in again. */
    public static final int ERROR_SESSION = 110002;
    /** The EZVIZ cloud could not be reached. */
    public static final int ERROR_NETWORK = 120006;

    private final ErrorInfo errorInfo;

    public BaseException(int errorCode, String description) {
        super(description + " (" + errorCode + ")");
        this.errorInfo = new ErrorInfo(errorCode, description);
    }

    public ErrorInfo getObject() {
        return errorInfo;
    }
}
