// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.exception.OCRError): why an OCR call failed;
// the message is meant for the user.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    /** The recognition service could not be reached. */
    public static final int SERVICE_UNAVAILABLE = 1;
    /** The image to recognise could not be read. */
    public static final int IMAGE_FILE_ERROR = 2;

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
