/*
 * Copies resultStatus, result and memo out of a payment call's result map. A null map leaves all
 * three null, and a missing key leaves only that field null.
 */
package com.zy.zh.zyzh.NewAccount;

import java.util.Map;

/**
 * 支付宝支付结果（PayTask.payV2返回的Map）：resultStatus 9000 为支付成功
 */
public class PayResult {
    private String resultStatus;
    /**
     * Kept whole; unlike AuthResult, nothing splits it into separate codes.
     */
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
