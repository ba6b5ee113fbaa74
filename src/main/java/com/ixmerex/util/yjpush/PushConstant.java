/*
 * Intent action strings for the push service. ConnService broadcasts the LOGIN, LOGOUT, MEG and
 * LOGIN_ERR actions from its connection callbacks, and receivers must match these exact strings.
 */
package com.ixmerex.util.yjpush;

public class PushConstant {
    final static public String SERVICE_ACTION = "com.ixmerex.door.ACTION_CONNSERVICE_FOR_OWNER";

    public static final String BROADCAST_RECEIVER_ACTION = "CoonHeartManager_ALARM_RTC_FOR_OWNER";

    public static final String BOARDCAST_CONNSERVICE_LOGIN = "com.ixmerex.door.BOARDCAST_CONNSERVICE_LOGIN_FOR_OWNER";
    public static final String BOARDCAST_CONNSERVICE_LOGOUT = "com.ixmerex.door.BOARDCAST_CONNSERVICE_LOGOUT_FOR_OWNER";
    /**
     * Carries the message text in the "data" extra.
     */
    public static final String BOARDCAST_CONNSERVICE_MEG = "com.ixmerex.door.BOARDCAST_CONNSERVICE_MEG_FOR_OWNER";
    public static final String BOARDCAST_CONNSERVICE_LOGIN_ERR = "com.ixmerex.door.BOARDCAST_CONNSERVICE_LOGIN_ERR_FOR_OWNER";
    public static final String BOARDCAST_CONNSERVICE_UDP_HEART = "com.ixmerex.door.ACTION_UDP_HEART_FOR_OWNER";
}
