// Stand-in for the PKSDK electronic social-security-card SDK (com.panku.pksdk.api.SDKInitResponse):
// whether getting the sign key worked ("0" = yes) and a message.
package com.panku.pksdk.api;

public class SDKInitResponse {

    private final String code;
    private final String message;

    public SDKInitResponse(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
