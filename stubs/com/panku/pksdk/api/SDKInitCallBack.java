// Stand-in for the PKSDK electronic social-security-card SDK (com.panku.pksdk.api.SDKInitCallBack):
// the answer of PKSDK.initSignKey.
package com.panku.pksdk.api;

public interface SDKInitCallBack {

    void onInitCallBackResult(SDKInitResponse response);
}
