/*
 * Turns the result map of an authorization call into fields. resultStatus and memo are copied
 * straight from the map, and result_code and auth_code are pulled out of the &-separated result
 * string. A null map leaves every field null, and a null or empty result string leaves only the
 * two codes null.
 */
package com.zy.zh.zyzh.NewAccount;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果（AuthTask.authV2返回的Map）：resultStatus 9000 且 result 里的 result_code 为 200 时授权成功。
 * result 形如 success=true&result_code=200&auth_code=xxx&user_id=xxx
 */
public class AuthResult {
    private String resultStatus;
    private String memo;
    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets 为true时去掉值两边的引号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
        String result = rawResult.get("result");
        // TextUtils.isEmpty treats null and "" alike, so a missing "result" key stops here too.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Each segment is matched by prefix, so order does not matter; a repeated key keeps its
        // last value and other keys are ignored. Example:
        // success=true&result_code=200&auth_code=ab gives resultCode "200" and authCode "ab".
        for (String value : result.split("&")) {
            if (value.startsWith("result_code=")) {
                resultCode = getValue(value, removeBrackets);
            } else if (value.startsWith("auth_code=")) {
                authCode = getValue(value, removeBrackets);
            }
        }
    }

    private static String getValue(String pair, boolean removeBrackets) {
        // Takes everything after the first '=', so a value that itself contains '=' stays whole.
        // Quotes are stripped only when both ends are quotes and the value is longer than one
        // character, so "\"200\"" becomes 200 and a lone quote mark stays as it is.
        String value = pair.substring(pair.indexOf('=') + 1);
        if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    /** 授权码: the app's server trades it with Alipay for the user. */
    public String getAuthCode() {
        return authCode;
    }
}
