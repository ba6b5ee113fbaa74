package com.renbenix.sdk.app;

/**
 * The resultStatus codes of a pay result ({"resultStatus": code, "result": message}).
 * REQ_WAP_CODE means the user went on to the WAP cashier, whose own result is still to come.
 */
public enum PayResultStatus {
    REQ_SUCCESS_CODE("0000"),
    REQ_FAIL_CODE("0001"),
    REQ_CANCEL_CODE("0002"),
    REQ_PAY_TIMEOUT("0003"),
    REQ_CONNECT_TIMEOUT("0004"),
    REQ_WAP_CODE("1004");

    private final String text;

    PayResultStatus(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
