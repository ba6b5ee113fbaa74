/*
 * Static holder of fixed SDK settings read through getters: version name, request timeout of 12
 * seconds, session timeout of 30 minutes, and a debug flag that starts off.
 */
package com.renbenix.sdk.config;

/**
 * sdk  version/timeout/debug
 */
public class SdkVersion {

    private static int requestTimeoutMillis = 12000;
    private static int sessionTimeoutMillis = 30 * 60 * 1000; //默认超时时间30分钟
    
    private static boolean debugMode = false;
    
    public static boolean isDebugMode() {
		return debugMode;
	}
    
    public static int getRequestTimeoutMillis() {
        return requestTimeoutMillis;
    }

    public static String getVersionName(){
        return "7.0.0";
    }
    
    public static int getSessionTimeoutMillis() {
	    return sessionTimeoutMillis;
    }
    
}
