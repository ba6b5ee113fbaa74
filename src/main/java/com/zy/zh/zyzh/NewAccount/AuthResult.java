package com.zy.zh.zyzh.NewAccount;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果（AuthTask.authV2返回的Map）：resultStatus 9000 且 result 里的 result_code 为 200 时授权成功。
 * result 形如 success=true&result_code=200&auth_code=xxx&user_id=xxx
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;

    /**
     * @param removeBrackets 为true时去掉值两边的引号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String value : result.split("&")) {
            if (value.startsWith("result_code=")) {
                resultCode = value.substring("result_code=".length());
                if (removeBrackets && resultCode.startsWith("\"") && resultCode.endsWith("\"") && resultCode.length() > 1) {
                    resultCode = resultCode.substring(1, resultCode.length() - 1);
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
