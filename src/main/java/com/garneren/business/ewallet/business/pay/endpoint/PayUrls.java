/*
 * Holds the fixed addresses a payment request can target: plain HTTP and HTTPS forms of the same
 * SDK endpoint, plus an app deep-link URI.
 */
package com.garneren.business.ewallet.business.pay.endpoint;

public class PayUrls {

    public static final String HTTP_PAY_URL = "http://121.15.180.66:801/netpayment/BaseHttp.dll?H5PayJsonSDK";

    public static final String HTTPS_PAY_URL = "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?H5PayJsonSDK";

    public static final String APP_JUMP_URL = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200013&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here";

}
