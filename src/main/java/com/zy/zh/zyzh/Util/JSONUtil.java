/*
 * Reads single top-level fields from JSON object text and turns them into plain values or yes/no
 * checks. Each method parses its argument again with org.json and reads one key. On a failure it
 * catches (bad JSON, a missing key, a wrong type) it returns a default instead of throwing, and it
 * usually prints the stack trace. The defaults differ by method: null, an empty string, false, 0
 * or -1. getMessage also has a side effect: it starts MainActivity when isReturnCode matches.
 */
package com.zy.zh.zyzh.Util;

import android.content.Intent;

import com.zy.zh.zyzh.activity.MainActivity;
import com.zy.zh.zyzh.application.MyApp;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtil {

    // 判断返回的returnCode
    public static String getTipString(String result) {
        // null is the default here, so a null input, bad JSON and a missing returnCode all look
        // the same to the caller. getString turns a numeric code into its text.
        String content = null;
        if (result != null) {
            try {
                JSONObject object = new JSONObject(result);
                content = object.getString("returnCode");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * 判断返回的total
     */
    public static String getTotal(String result) {
        String content = null;
        if (result != null) {
            try {
                JSONObject object = new JSONObject(result);
                content = object.getString("total");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * 判断返回的orderNo
     */
    public static String getOrderNo(String result) {
        String content = null;
        if (result != null) {
            try {
                JSONObject object = new JSONObject(result);
                content = object.getString("orderNo");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * True only when "ret" reads as the text "0". getString turns a number into text, so {"ret":0}
     * and {"ret":"0"} both pass, while "00" does not.
     */
    public static boolean getRet(String json) {
        boolean content = false;
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                content = object.getString("ret").equals("0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * Checks status against 200. isStatus reads the same key but expects 1, so the two accept
     * different responses.
     */
    public static boolean isSuccess(String json) {
        boolean content = false;
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                content = object.getInt("status") == 200;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * This and the next five checks share one pattern: getInt on "returnCode" is compared to one
     * fixed code. A missing key or a non-numeric value gives false. getMessage calls this check to
     * decide whether to open MainActivity.
     */
    public static boolean isReturnCode(String json) {
        boolean content = false;
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                content = object.getInt("returnCode") == 10777;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    public static boolean isReturnCodeWx(String json) {
        boolean content = false;
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                content = object.getInt("returnCode") == 12010;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    public static boolean isReturnCodeSM(String json) {
        boolean content = false;
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                content = object.getInt("returnCode") == 10708;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    public static boolean isReturnID_CARD_EXPIRE(String json) {
        boolean content = false;
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                content = object.getInt("returnCode") == 2001729;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    public static boolean isReturnHOME_ADDR_EX(String json) {
        boolean content = false;
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                content = object.getInt("returnCode") == 2001731;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    public static boolean isReturnIDENTITY_EX(String json) {
        boolean content = false;
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                content = object.getInt("returnCode") == 2001732;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    public static boolean isStatus(String json) {
        boolean content = false;
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                content = object.getInt("status") == 1;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * Reads "data" as a boolean. A missing key or any other shape gives false, the same result as
     * a real false.
     */
    public static boolean getDataB(String json) {
        boolean content = false;
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                content = object.getBoolean("data");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * Unlike getTipString, the default here is an empty string, so a missing status returns ""
     * rather than null.
     */
    public static String getStatus(String json) {
        String content = "";
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                content = object.getString("status");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * Returns 0 on failure, which cannot be told apart from a real status of 0.
     */
    public static int getIntStatus(String json) {
        int content = 0;
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                content = object.getInt("status");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * True only when "data" holds a JSON object. getJSONObject throws for an array, a string or
     * JSON null, so the result stays false in those cases.
     */
    public static boolean isData(String json) {
        boolean content = false;
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                content = object.getJSONObject("data") != null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * -1 is the failure value, so a missing deviceStatus stays distinct from a real 0.
     */
    public static int getDeviceStatus(String json) {
        int content = -1;
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                content = object.getInt("deviceStatus");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    public static String getPhone(String json) {
        String content = "";
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                content = object.getString("phone");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * Only a style of 2 gives true; any other number, a missing key or a parse failure gives
     * false.
     */
    public static boolean isStyle(String json) {
        boolean content = false;
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                content = object.getInt("style") == 2;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * There is no null guard and only JSONException is caught, so any other exception thrown here
     * reaches the caller. A JSON failure returns 0.
     */
    public static int getAuthLevel(String result) {
        int content = 0;
        try {
            JSONObject object = new JSONObject(result);
            content = object.getInt("authLevel");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * Normally returns returnMsg, or "" on failure. When isReturnCode matches, it returns "" and
     * starts MainActivity with from="json" and the message in "content". Android needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an Activity. The
     * outer catch prints nothing, so a missing returnMsg on that path skips the launch silently.
     */
    public static String getMessage(String result) {
        String content = "";
        try {
            JSONObject object = new JSONObject(result);
            if (isReturnCode(result)) {
                Intent intent = new Intent(MyApp.getApplication().getmContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", "json");
                intent.putExtra("content", object.getString("returnMsg"));
                MyApp.getApplication().getmContext().startActivity(intent);
            } else {
                try {
                    content = object.getString("returnMsg");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
        }
        return content;
    }

    /**
     * getResponseMsg, getOpenid and getAlipayUid share this shape: the outer catch swallows a
     * parse failure silently, while a missing key prints a stack trace. Both cases give "".
     */
    public static String getResponseMsg(String result) {
        String content = "";
        try {
            JSONObject object = new JSONObject(result);
            try {
                content = object.getString("responseMsg");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
        }
        return content;
    }

    public static String getOpenid(String result) {
        String content = "";
        try {
            JSONObject object = new JSONObject(result);
            try {
                content = object.getString("openid");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
        }
        return content;
    }

    public static String getAlipayUid(String result) {
        String content = "";
        try {
            JSONObject object = new JSONObject(result);
            try {
                content = object.getString("alipayUid");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
        }
        return content;
    }

    /**
     * Reads "message", not the "returnMsg" key that getMessage uses, and returns "" on failure.
     */
    public static String getMessage1(String result) {
        String content = "";
        try {
            JSONObject object = new JSONObject(result);
            content = object.getString("message");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * Returns the "list" value as text, with a nested array given as its JSON text, for the caller
     * to parse again, for example with JsonReadUtil.fromJsonArray. Returns null on failure.
     */
    public static String getList(String json) {
        String strList = null;
        try {
            JSONObject object = new JSONObject(json);
            strList = object.getString("list");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strList;
    }

    /**
     * A nested object or array under "data" comes back as its JSON text. Any value that
     * StringUtil.isEmpty judges empty is mapped to null, so an empty value and a missing key give
     * the same result.
     */
    public static String getData(String json) {
        String content = null;
        try {
            JSONObject object = new JSONObject(json);
            content = object.getString("data");
            if (StringUtil.isEmpty(content)) {
                content = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * Works like getData but for any key given by name, with the same empty-to-null mapping.
     */
    public static String getObjectStr(String json, String name) {
        String content = null;
        try {
            JSONObject object = new JSONObject(json);
            content = object.getString(name);
            if (StringUtil.isEmpty(content)) {
                content = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    public static String getResponseCode(String json) {
        String content = null;
        try {
            JSONObject object = new JSONObject(json);
            content = object.getString("responseCode");
            if (StringUtil.isEmpty(content)) {
                content = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * Gives false when whetherNeed is absent or not a boolean, the same result as a real false.
     */
    public static boolean getWhetherNeed(String json) {
        boolean content = false;
        try {
            JSONObject object = new JSONObject(json);
            content = object.getBoolean("whetherNeed");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * getOrders and getMchOrderNo map empty values to null as getData does.
     */
    public static String getOrders(String json) {
        String content = null;
        try {
            JSONObject object = new JSONObject(json);
            content = object.getString("orders");
            if (StringUtil.isEmpty(content)) {
                content = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    public static String getMchOrderNo(String json) {
        String content = null;
        try {
            JSONObject object = new JSONObject(json);
            content = object.getString("mchOrderNo");
            if (StringUtil.isEmpty(content)) {
                content = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * This getter and the next three have no empty-to-null mapping: an empty value returns "",
     * while a failure returns null.
     */
    public static String getBody(String json) {
        String content = null;
        try {
            JSONObject object = new JSONObject(json);
            content = object.getString("body");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    public static String getOrderNum(String json) {
        String content = null;
        try {
            JSONObject object = new JSONObject(json);
            content = object.getString("orderNum");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    public static String getRData(String json) {
        String content = null;
        try {
            JSONObject object = new JSONObject(json);
            content = object.getString("r_data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    public static String getToken(String json) {
        String content = null;
        try {
            JSONObject object = new JSONObject(json);
            content = object.getString("token");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * The key is "ValidTime" with a capital V. org.json keys are case-sensitive, so "validTime"
     * would not match.
     */
    public static String getValidTime(String json) {
        String content = null;
        try {
            JSONObject object = new JSONObject(json);
            content = object.getString("ValidTime");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * Checks the raw text without parsing it. Only a value StringUtil.isEmpty judges empty, or
     * exactly "{}" or "[]", counts as empty; "{ }" with a space or the text "null" returns false.
     */
    public static boolean isNullOrEmpty(String json) {
        boolean b = false;
        if (StringUtil.isEmpty(json) || "{}".equals(json) || "[]".equals(json)) {
            b = true;
        }
        return b;
    }
}
