package com.garneren.business.ewallet.config;

import com.garneren.business.ewallet.business.common.CommonUrl;

/**
 * Fixed values of the e-wallet library.
 */
public class Constants {

    /**
     * Public key (Base64 X.509, RSA 1024) card passwords are encrypted with before they go to the
     * gateway; the gateway holds the private half.
     */
    public static final String wxCardPuk = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDIQdhFj9njtAN/rxofou9zG7DTqCJ89Oa64UYp2DIXSXRdjCmQF8T41xGI2Un63q7JFK/byAdMduMiBPURMVhx3/DrdPO384L2qs0EyvHi5dPSPg2X/H5FzcZfK2uKRyUMf7N2DkzxWxSJgtH0nW6y7tjUvFTzEKtpoGPslTs3kwIDAQAB";

    /**
     * Help page for "no SMS code received"; the formatted phone number is appended.
     */
    public static final String OPENACCOUNT_UNRECEIVED_CODE = CommonUrl.RELEASE_ENV_HOST_URL + "h5/help/unreceivedCode?phone=";
}
