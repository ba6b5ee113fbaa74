/*
 * Gateway base URLs for three environments and a path prefix; the host in use is HOST_URL,
 * returned by getHostAndGateWay.
 */
package com.garneren.business.ewallet.business.common;

/**
 * 描述：接口url前缀
 * <p>
 */

public class CommonUrl {

    public static final String RELEASE_ENV_HOST_URL = "https://release.gateway.example/purse-gateway/";
    public static final String TEST_ENV_HOST_URL = "https://test.gateway.example/purse-gateway/";
    public static final String STG2_ENV_HOST_URL ="http://stg2.gateway.example/city-gateway/";

    public static final String URL_PREFIX = "api";

    /**
     * Not final: it starts equal to the release URL, and later reads see any reassignment.
     */
    public static String HOST_URL = "https://release.gateway.example/purse-gateway/";

    public static String getHostAndGateWay(){
        return HOST_URL;
    }


}
