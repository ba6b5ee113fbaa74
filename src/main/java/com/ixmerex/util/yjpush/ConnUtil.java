/*
 * Holds the push protocol's packet framing, its message key and value strings, and a small store
 * in the "pushData" SharedPreferences that ConnService uses to keep the last user login. Packets
 * are UTF-8 text prefixed by one control byte.
 */
package com.ixmerex.util.yjpush;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixmerex.util.log.YLog;

import java.io.UnsupportedEncodingException;

public class ConnUtil {
    /**
     * First byte of each framed packet; CONN_HEART is the next code, 7.
     */
    public final static int CONN_CONTROL = 6;
    public final static int CONN_HEART = CONN_CONTROL + 1;

    public final static String MSG_KEY_ACTION = "ACTION";
    public final static String MSG_VALUE_LOGIN_OUT = "LOGOUT";
    public final static String MSG_KEY_STATE = "STATE";
    public final static String MSG_VALUE_ACK = "ACK";
    public final static String MSG_VALUE_ERROR = "ERROR";
    public final static String MSG_VALUE_ERROR_STATE_OFFLINE = "-101";
    public final static String MSG_VALUE_LOGIN_R = "LOGIN_R";
    //同一个帐户从别的设备登录，被挤下来
    public final static String MSG_VALUE_ERROR_STATE_CONFLICT = "-102";

    /**
     * Example: "ab" becomes {6, 'a', 'b'}, one byte longer than its UTF-8 encoding.
     */
    public static byte[] addPacketHead(String t)
            throws UnsupportedEncodingException {
        byte[] temp = t.getBytes("utf-8");

        byte[] ot = new byte[temp.length + 1];
        ot[0] = (CONN_CONTROL);
        System.arraycopy(temp, 0, ot, 1, temp.length);
        return ot;
    }

    /**
     * Logs everything after the control byte as UTF-8 text; b must hold at least one byte.
     */
    public static void printPacket(byte[] b) {

        byte[] temp = new byte[b.length - 1];
        System.arraycopy(b, 1, temp, 0, b.length - 1);
        try {
            String msgData = new String(temp, "utf-8");
            System.out.println("---send =" + msgData);
            YLog.writeLog("---send =" + msgData, "push");
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
        }

    }


    /**
     * Mode 0 is MODE_PRIVATE; commit writes synchronously and returns whether the write succeeded.
     */
    static public boolean setFileString(Context context, String key, String value) {
        SharedPreferences settings = context.getSharedPreferences("pushData", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        boolean b = editor.commit();

        return b;
    }

    /**
     * Returns defaultString when the key was never stored.
     */
    static public String getFileString(Context context, String key, String defaultString) {
        SharedPreferences settings = context.getSharedPreferences("pushData", 0);

        return (settings.getString(key, defaultString));
    }

}
