package com.renbenix.sdk.model;

import com.renbenix.sdk.app.PayResultStatus;

import java.util.Map;

/**
 * What PayTask returns: the resultStatus code (PayResultStatus) and the result message of the
 * pay result map. No map (no wallet app to ask) counts as cancelled.
 */
public class PayResult {

    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            resultStatus = PayResultStatus.REQ_CANCEL_CODE.getText();
            result = "操作取消";
        } else {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public boolean isSuccess() {
        return PayResultStatus.REQ_SUCCESS_CODE.getText().equals(resultStatus);
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};result={" + result + "}";
    }
}
