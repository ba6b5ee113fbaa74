// Stand-in for the PKSDK electronic social-security-card SDK (com.panku.pksdk.api.DataCallBack):
// the answer of a card operation: its data, or an error text for the user.
package com.panku.pksdk.api;

public interface DataCallBack {

    void onPKSDKResult(String result);

    void onPKSDKError(String errorCode);
}
