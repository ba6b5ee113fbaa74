package com.garneren.lib.netpay;

import android.text.TextUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

/**
 * Turns gateway codes and Rx errors into the code and message the UI shows.
 * <p>
 * Codes: a gateway error keeps its own code (ApiV2Error, ApiError); a failed HTTP exchange gives
 * its status ("500", "503" ...); no network, a refused connection or an unknown host gives "-1";
 * a timeout gives "-2"; anything else "-3".
 */
public class NetPayErrorUtils {

    public static final String CODE_NO_NETWORK = "-1";
    public static final String CODE_TIMEOUT = "-2";
    public static final String CODE_UNKNOWN = "-3";

    public static final String MSG_NO_NETWORK = "网络不佳，请稍后重试";
    public static final String MSG_TIMEOUT = "请求超时，请稍后重试";
    public static final String MSG_SERVER_BUSY = "服务器繁忙，请稍后重试";
    public static final String MSG_UNKNOWN = "系统异常，请稍后重试";

    public static String getErrorCode(Throwable throwable) {
        if (throwable instanceof ApiV2Error) {
            return ((ApiV2Error) throwable).getCode();
        }
        if (throwable instanceof ApiError) {
            return String.valueOf(((ApiError) throwable).getCode());
        }
        if (throwable instanceof HttpException) {
            return String.valueOf(((HttpException) throwable).code());
        }
        if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
            return CODE_TIMEOUT;
        }
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            return CODE_NO_NETWORK;
        }
        if (throwable instanceof IOException) {
            return CODE_NO_NETWORK;
        }
        return CODE_UNKNOWN;
    }

    public static String getErrorMessage(Throwable throwable) {
        if (throwable instanceof ApiV2Error) {
            return ((ApiV2Error) throwable).getMsg();
        }
        if (throwable instanceof ApiError) {
            return ((ApiError) throwable).getMsg();
        }
        if (throwable instanceof HttpException) {
            return MSG_SERVER_BUSY;
        }
        if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
            return MSG_TIMEOUT;
        }
        if (throwable instanceof IOException) {
            return MSG_NO_NETWORK;
        }
        return MSG_UNKNOWN;
    }

    /**
     * Gateway unavailable: HTTP 502, 503 and 504.
     */
    public static boolean isMaintenance(String code) {
        return "502".equals(code) || "503".equals(code) || "504".equals(code);
    }

    /**
     * The message shown for a gateway envelope whose code is not "200": the gateway's own message
     * when it sent one, otherwise a generic text carrying the code, e.g. "系统异常，请稍后重试(E01)".
     */
    public static String errorMessage(String code, String message) {
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        if (isMaintenance(code)) {
            return "系统维护中，请稍后重试";
        }
        return TextUtils.isEmpty(code) ? MSG_UNKNOWN : MSG_UNKNOWN + "(" + code + ")";
    }

    public static String parseErrorMessage(String code, String message) {
        return errorMessage(code, message);
    }
}
